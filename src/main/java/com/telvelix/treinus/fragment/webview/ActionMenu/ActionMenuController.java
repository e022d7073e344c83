/*
 * Builds the toolbar action menu for a webview fragment and runs its share action. filterActions
 * keeps only items whose id is the share id, gives them a title, icon and click listener, and
 * returns them. createActionMenu then puts a single item directly on the toolbar icon or, for
 * several items, builds a popup grid that the icon toggles. A share click dismisses the popup,
 * reads the item's payload and fetches the planned or done exercise from the web service; on a 200
 * reply it opens the share screen in GenericActivity. The popup and the click flag are shared
 * fields, so the latest createActionMenu and filterActions calls decide which popup is dismissed
 * and whether a click is accepted.
 */
package com.telvelix.treinus.fragment.webview.ActionMenu;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.adapter.ActionMenuAdapter;
import com.telvelix.treinus.fragment.ShareExerciseImage.ShareExerciseImageFragment;
import com.telvelix.treinus.fragment.webview.BaseWebviewFragment;
import com.telvelix.treinus.objects.ActionShareObject;
import com.telvelix.treinus.objects.ErrorMessage;
import com.telvelix.treinus.objects.ExerciseFields;
import com.telvelix.treinus.objects.HomeObjects.ExerciseDone;
import com.telvelix.treinus.objects.HomeObjects.PlannedExercise;
import com.telvelix.treinus.objects.MenuActionItem;
import com.telvelix.treinus.utils.Constants;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActionMenuController {
    /**
     * Id that marks an item as the share action; filterActions drops items with any other id.
     */
    private static final String SHARE_ACTION_ID = "1";
    private BaseWebviewFragment fragment;
    /**
     * Popup built by the last createActionMenu call that had more than one item. It is null until
     * then, and share clicks skip the dismiss in that case.
     */
    private PopupWindow popUp;
    private boolean click;

    public ActionMenuController(BaseWebviewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns a new list holding only the share items, in input order. The items are changed in
     * place, so the caller's objects also get the new title, icon and listener. An empty input, or
     * one with no share item, gives an empty list.
     */
    public List<MenuActionItem> filterActions(List<MenuActionItem> actionList){
        List<MenuActionItem> listActionFilter = new ArrayList<>();

        for(int i = 0; i < actionList.size(); i++){
            final MenuActionItem action = actionList.get(i);
            if(SHARE_ACTION_ID.equals(action.getId())){
                action.setTitle(fragment.getContext().getString(R.string.share));
                action.setImage(R.drawable.new_ico_share);
                listActionFilter.add(action);
                // One flag is shared by every share listener. After a click the share request is
                // not sent again until that request completes.
                click = false;
                // The listener captures its own item, so each share entry sends its own payload to
                // shareAction.
                action.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!click){
                            if(popUp != null) {
                                popUp.dismiss();
                            }
                            shareAction(fragment,action);
                        }
                        click = true;
                    }
                });
            }
        }
        return listActionFilter;
    }

    /**
     * Nothing happens for an empty list. With one item the toolbar icon takes that item's image
     * and listener, so the items should already carry listeners, as filterActions sets them. With
     * two or more items the icon opens a popup grid of all of them. The white colour filter is
     * applied again after each setImageResource so the new image is tinted too.
     */
    public void createActionMenu(List<MenuActionItem> actionList){
        if(actionList.size() > 0) {

            ImageView btMenu = (ImageView) fragment.toolbar.findViewById(R.id.toolbar_drawer_icon);
            btMenu.setColorFilter(fragment.getContext().getResources().getColor(R.color.background_white));
            final LinearLayout actionMenuView = (LinearLayout) fragment.viewFrag.findViewById(R.id.action_menu_view);
            btMenu.setVisibility(View.VISIBLE);

            if (actionList.size() > 1) {
                btMenu.setImageResource(R.drawable.ico_action_menu);
                btMenu.setColorFilter(fragment.getContext().getResources().getColor(R.color.background_white));
                // Clears views left from an earlier call before the popup is rebuilt.
                if (actionMenuView.getChildCount() > 0) {
                    actionMenuView.removeAllViews();
                }
                final View popupView = createActionMenuView(actionList);
                //create the popup window
                popUp = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                btMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleMenu(popUp, actionMenuView);
                    }
                });
                // Giving the popup a background, together with outside-touchable and focusable,
                // lets a touch outside the popup or the back key close it.
                popUp.setBackgroundDrawable(new BitmapDrawable());
                popUp.setOutsideTouchable(true);
                popUp.setFocusable(true);
            }else{
                btMenu.setImageResource(actionList.get(0).getImage());
                btMenu.setColorFilter(fragment.getContext().getResources().getColor(R.color.background_white));
                btMenu.setOnClickListener(actionList.get(0).getClickListener());
            }
        }
    }

    /**
     * Chama a função que mostro ou esconde o menu
     *
     * @param view
     */
    private void toggleMenu(PopupWindow window, LinearLayout view) {
        // Shows the popup anchored just below the action menu view with no offset, or dismisses it
        // when it is already open, so repeated icon taps alternate.
        if (!window.isShowing()) {
            window.showAsDropDown(view, 0, 0);
        } else {
            window.dismiss();
        }
    }

    /**
     * Inflates the grid layout without a parent, since the popup supplies its size, and fills the
     * GridView through ActionMenuAdapter from the given items.
     */
    public View createActionMenuView(List<MenuActionItem> action_item_list){
        LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
        View view = inflater.inflate(R.layout.pattern_action_menu_grid, null);
        GridView gridView = (GridView)view.findViewById(R.id.gridView);
        ActionMenuAdapter adapterButtonGrid = new ActionMenuAdapter(fragment.getContext(),action_item_list);
        gridView.setAdapter(adapterButtonGrid);
        return view;
    }

    /**
     * The item's payload is parsed into ActionShareObject, and when parsing gives null no request
     * is made. isPlanned picks the planned-exercise or the done-exercise endpoint; both are built
     * from the exercise id and both send the stored token.
     */
    private void shareAction(final Fragment fragment, MenuActionItem action){
        final LoginSettings loginSettings = new LoginSettings(fragment.getContext());
        ActionShareObject object = (ActionShareObject) Webservice.parser(action.getObject(), ActionShareObject.class);

        if(object != null){
            if(object.isPlanned()){
                String url = loginSettings.getApiUrl("app/exercises/planneds/" + object.getIdExercise());
                String token = new LoginSettings(fragment.getContext()).getToken();

                new Webservice(url, null, fragment.getActivity(), 3,token) {
                    @Override
                    protected void onPostExecute(WSResponse response) {
                        super.onPostExecute(response);
                        // Reset before the reply is examined, so another share click is accepted
                        // whatever came back, including a null response.
                        ActionMenuController.this.click = false;
                        if(response != null){
                            // Only a 200 status opens the share screen. Any other status is read
                            // as an ErrorMessage and shown in a dialog when it parses, and a null
                            // response shows nothing.
                            if(response.getStatus_code() == 200){
                                PlannedExercise planned = (PlannedExercise) Webservice.parser(response.getResponse(), PlannedExercise.class);
                                if(planned != null){
                                    // Passes the planned exercise's fields, the PLANNED status and
                                    // its genre, which becomes the screen's exercise name.
                                    openShareScreen(fragment,planned.getListFields(fragment.getContext()), Constants.ExercisesStatusEnum.PLANNED, planned.getGenre());
                                }
                            }else{
                                ErrorMessage error = (ErrorMessage) Webservice.parser(response.getResponse(), ErrorMessage.class);
                                if(error != null){
                                    DialogHelper.messageDialog(fragment.getActivity(), error.getMessage(), null);
                                }
                            }
                        }
                    }
                }.execute();
            }else{
                // Same flow as the planned branch, but against the done-exercise endpoint; it
                // parses ExerciseDone and passes the DONE status.
                String url = loginSettings.getApiUrl("app/exercises/dones/" + object.getIdExercise());
                String token = new LoginSettings(fragment.getContext()).getToken();

                new Webservice(url, null, fragment.getActivity(), 3,token) {
                    @Override
                    protected void onPostExecute(WSResponse response) {
                        super.onPostExecute(response);
                        ActionMenuController.this.click = false;
                        if(response != null){
                            if(response.getStatus_code() == 200){
                                ExerciseDone realized = (ExerciseDone) Webservice.parser(response.getResponse(), ExerciseDone.class);
                                if(realized != null){
                                    openShareScreen(fragment,realized.getListFields(fragment.getContext()), Constants.ExercisesStatusEnum.DONE, realized.getGenre());
                                }
                            }else{
                                ErrorMessage error = (ErrorMessage) Webservice.parser(response.getResponse(), ErrorMessage.class);
                                if(error != null){
                                    DialogHelper.messageDialog(fragment.getActivity(), error.getMessage(), null);
                                }
                            }
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Starts GenericActivity with the share fragment's canonical class name and a bundle keyed
     * "Exercise Fields", "Exercise Status" and "Exercise Name". ExerciseDoneView builds the same
     * intent with the same keys, so both share paths hand the screen the same kind of data.
     */
    private void openShareScreen(Fragment fragment, HashMap<String, ExerciseFields> exerciseFields, Constants.ExercisesStatusEnum status, String genreName) {
        Intent it = new Intent(fragment.getContext(), GenericActivity.class);
        it.putExtra("Fragment", ShareExerciseImageFragment.class.getCanonicalName());
        Bundle extras = new Bundle();
        extras.putSerializable("Exercise Fields", exerciseFields);
        extras.putSerializable("Exercise Status", status);
        extras.putString("Exercise Name", genreName);
        it.putExtra("Extras", extras);
        fragment.getContext().startActivity(it);
    }
}
