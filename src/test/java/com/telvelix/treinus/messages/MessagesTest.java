/*
 * Exercises the messaging, coach and support screens as the seeded athlete, each hosted by
 * GenericActivity. That activity gets the fragment's canonical class name under "Fragment" and its
 * arguments under "Extras". Lists are read by asking their own adapter to create and bind a row,
 * so no layout pass is needed. Results are checked on screen and in the stub server's Store, where
 * conversations list member ids and messages carry sender, conversation and content. Every test
 * starts from the login in the @Before method; a test that needs another user logs in again
 * itself.
 */
package com.telvelix.treinus.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.TestSupport;
import com.telvelix.treinus.fragment.Messages.Chat.ActiveConversation.MVP.ActiveConversationFragment;
import com.telvelix.treinus.fragment.Messages.Chat.DialogContactsSearch.MVP.DialogContactsSearchFragment;
import com.telvelix.treinus.fragment.Messages.Chat.MessageBox.MVP.ChatFragment;
import com.telvelix.treinus.fragment.Messages.SendMessage.SendMessageFragment;
import com.telvelix.treinus.fragment.MyCoaches.MyCoachesFragment;
import com.telvelix.treinus.fragment.SupportTicket.SupportTicketFragment;
import com.telvelix.treinus.rest.APIClient;
import com.telvelix.treinus.stubserver.Store;
import com.telvelix.treinus.utils.LoginSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Application context, used for intents, direct API calls and LoginSettings; none of these
     * need an activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Stub server store, fetched after the login so tests can look up conversations and messages
     * directly.
     */
    private Store store;

    @Before
    public void login() throws Exception {
        TestSupport.loginAs(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        store = TestSupport.server().state();
        TestSupport.online();
    }

    /**
     * Builds the GenericActivity intent for a fragment. With null extras the "Extras" key is left
     * out entirely, rather than set to an empty bundle.
     */
    private GenericActivity open(Class<?> fragment, Bundle extras) {
        Intent intent = new Intent(context, GenericActivity.class).putExtra("Fragment", fragment.getCanonicalName());
        return open(extras == null ? intent : intent.putExtra("Extras", extras));
    }

    private GenericActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so the fragment's views
        // exist when this returns.
        return Robolectric.buildActivity(GenericActivity.class, intent).setup().get();
    }

    /** Row i of a list, made and bound by the list's own adapter. */
    private static View row(RecyclerView list, int i) {
        // Each call makes a new holder, so the returned view is never one of the list's children,
        // and two calls give two separate views.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns true if the JSON array holds the integer, found by a linear scan; for example, [1,
     * 2] with 2 is true.
     */
    private static boolean has(JsonElement array, int value) {
        for (JsonElement e : array.getAsJsonArray()) if (e.getAsInt() == value) return true;
        return false;
    }

    /** The message of the given sender to the coach (2) on the server, or null. */
    private JsonObject stored(int from, String content) {
        // A conversation qualifies only when both the sender and member 2 appear in its Members
        // array. Its messages are then filtered by conversation id and sender, and the first with
        // exactly equal content is returned.
        for (JsonObject cv : store.find("Conversations"))
            if (has(cv.get("Members"), from) && has(cv.get("Members"), 2))
                for (JsonObject m : store.find("Messages", "IdConversation", cv.get("Id").getAsInt(), "IdSender", from))
                    if (content.equals(m.get("Content").getAsString())) return m;
        return null;
    }

    private View rowNamed(RecyclerView list, String name) {
        // Binds each row in turn and compares its name text. On a match, row is called again, so
        // the caller gets a fresh bound view; null means no row has that name.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (name.equals(text(row(list, i), R.id.name))) return row(list, i);
        return null;
    }

    @Test
    public void messagesListShowsLastMessageAndUnreadCount() throws Exception {
        // The coach sends a message to user 1 through the API directly. The athlete then logs back
        // in, so the list is seen from the receiving side.
        TestSupport.loginAs(TestSupport.COACH, TestSupport.COACH_PASSWORD);
        new APIClient(context).getApiService().sendMessage(1, "Treino amanhã às 7h.").execute();
        TestSupport.loginAs(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        int unread = 0;
        // The expected badge counts the messages in conversation 1 whose ReadBy array lacks user
        // 1; for example, three messages with one of them read gives 2.
        for (JsonObject m : store.find("Messages", "IdConversation", 1)) if (!has(m.get("ReadBy"), 1)) unread++;

        RecyclerView list = open(ActiveConversationFragment.class, null).findViewById(R.id.conversationList);
        // The adapter is set only once the conversations arrive, so it is awaited before any row
        // is bound.
        TestSupport.await(() -> list.getAdapter() != null);
        View carlos = rowNamed(list, "Carlos Lima");
        assertEquals("Treino amanhã às 7h.", text(carlos, R.id.lastMessage));
        assertEquals(View.VISIBLE, carlos.findViewById(R.id.unreadMessageCount).getVisibility());
        assertEquals(String.valueOf(unread), text(carlos, R.id.unreadMessageCount));
    }

    @Test
    public void chatShowsMessagesAndSendsOne() {
        // The contact's name goes in under "Extras" and the other user's id under "extra_id".
        Bundle extras = new Bundle();
        extras.putString("Extras", "Carlos Lima");
        extras.putInt("extra_id", 1);
        GenericActivity activity = open(ChatFragment.class, extras);
        RecyclerView list = activity.findViewById(R.id.recycler_open_channel_chat);
        TestSupport.await(() -> list.getAdapter() != null);
        // In the seeded chat the first message is received and the second sent. Only the received
        // row has a name view, which is why the sent row's lookup returns null.
        View received = row(list, 0), sent = row(list, 1);
        assertEquals("Oi Ana, como foi o treino?", text(received, R.id.text_message_body));
        assertEquals("Carlos Lima", text(received, R.id.text_message_name));
        assertEquals("Foi ótimo, ritmo confortável!", text(sent, R.id.text_message_body));
        assertNull(sent.findViewById(R.id.text_message_name));

        EditText box = activity.findViewById(R.id.edittext_chat_message);
        box.setText("Até sábado!");
        activity.findViewById(R.id.button_open_channel_chat_send).performClick();
        // Sending counts as done when the box is cleared, the list has grown past the two seeded
        // messages and its last row shows the new text. The server copy is checked after that.
        TestSupport.await(() -> box.getText().length() == 0 && list.getAdapter().getItemCount() > 2
                && "Até sábado!".equals(text(row(list, list.getAdapter().getItemCount() - 1), R.id.text_message_body)));
        assertNotNull(stored(1, "Até sábado!"));
    }

    @Test
    public void contactSearchIgnoresCaseAndAccents() {
        GenericActivity activity = open(DialogContactsSearchFragment.class, null);
        RecyclerView list = activity.findViewById(R.id.recycler_view_contacts);
        TestSupport.await(() -> list.getAdapter() != null);
        ((EditText) activity.findViewById(R.id.search_new_contact)).setText("joao");
        // The filter runs as the text changes, so the count is read straight after setText. The
        // lowercase, unaccented query must match only the accented, capitalised name.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("João Pereira", text(row(list, 0), R.id.name));
    }

    @Test
    public void supportEntryWithContactSendsMessage() {
        GenericActivity activity = open(SupportTicketFragment.class, null);
        ListView list = activity.findViewById(R.id.listView);
        TestSupport.await(() -> list.getAdapter() != null);
        // Clicking the first support entry starts a compose screen; its intent is taken from the
        // queue and opened as a second activity.
        list.performItemClick(null, 0, 0);
        GenericActivity compose = open(shadowOf(activity).getNextStartedActivity());
        assertEquals("Carlos Lima", ((EditText) compose.findViewById(R.id.editText_send_message_to)).getText().toString());
        ((EditText) compose.findViewById(R.id.editText_send_message_subject)).setText("Plano");
        ((EditText) compose.findViewById(R.id.editText_send_message_message)).setText("Posso trocar o treino de quinta?");
        compose.findViewById(R.id.button_send_message_send).performClick();
        // The stored content is the subject, a blank line and the body joined together, so the
        // await looks for that exact combined string.
        TestSupport.await(() -> stored(1, "Plano\n\nPosso trocar o treino de quinta?") != null);
    }

    @Test
    public void sendMessageWithoutSubjectFlagsItAndSendsNothing() {
        Bundle extras = new Bundle();
        extras.putString("extra_name", "Carlos Lima");
        // Recipient id 2 is the member that stored looks for, so a message sent from this screen
        // would be found by it.
        extras.putInt("extra_id", 2);
        GenericActivity compose = open(SendMessageFragment.class, extras);
        ((EditText) compose.findViewById(R.id.editText_send_message_message)).setText("Sem assunto");
        compose.findViewById(R.id.button_send_message_send).performClick();
        // With no subject, the subject field must carry an error and no message from user 1 with
        // this content may be stored.
        assertNotNull(((EditText) compose.findViewById(R.id.editText_send_message_subject)).getError());
        assertNull(stored(1, "Sem assunto"));
    }

    @Test
    public void myCoachesListsCoachesAndOpensMessageToOne() {
        RecyclerView list = open(MyCoachesFragment.class, null).findViewById(R.id.recycler_view_my_coaches);
        TestSupport.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        View principal = row(list, 0);
        assertEquals("Carlos Lima", text(principal, R.id.textview_my_coach_name));
        // The first row is the main coach and shows the main-coach role text.
        assertEquals(context.getString(R.string.main_coach), text(principal, R.id.textview_my_coach_role));
        assertEquals("João Pereira", text(row(list, 1), R.id.textview_my_coach_name));

        principal.findViewById(R.id.button_message_my_coach).performClick();
        // The intent is taken from the application's queue of started activities, not from an
        // activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SendMessageFragment.class.getCanonicalName(), intent.getStringExtra("Fragment"));
        EditText to = open(intent).findViewById(R.id.editText_send_message_to);
        assertEquals("Carlos Lima", to.getText().toString());
        // The recipient comes from the coach's button, so the field is already filled and
        // disabled.
        assertFalse(to.isEnabled());
    }

    @Test
    public void myCoachesWithNoCoachShowsNoLinkedCoach() throws Exception {
        TestSupport.loginAs(TestSupport.COACH, TestSupport.COACH_PASSWORD);
        LoginSettings settings = new LoginSettings(context);
        // Selects the coach's second login entry, at index 1, before the screen opens; with that
        // login the screen must show that no coach is linked.
        settings.saveLogin(context, settings.getLoginData().get(1));
        GenericActivity activity = open(MyCoachesFragment.class, null);
        // The empty-state title is awaited, and the list must never receive an adapter.
        TestSupport.await(() -> activity.findViewById(R.id.no_linked_coach_title).getVisibility() == View.VISIBLE);
        assertTrue(((RecyclerView) activity.findViewById(R.id.recycler_view_my_coaches)).getAdapter() == null);
    }

    @Test
    public void supportScreenLeftBeforeItsRequestFailsShowsNothing() {
        // The session is forgotten first. The intent handed to TestSupport.dialogsAfterLeaving
        // hosts the support fragment, and a count of 0 is required.
        TestSupport.forgetSession();
        Intent intent = new Intent(context, GenericActivity.class).putExtra("Fragment", SupportTicketFragment.class.getCanonicalName());
        assertEquals(0, TestSupport.dialogsAfterLeaving(intent));
    }
}
