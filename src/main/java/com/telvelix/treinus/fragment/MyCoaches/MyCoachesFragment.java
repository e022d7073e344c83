/*
 * Sets the title, then starts a GET of app/users/me/coaches with the login token. The callback
 * sends a parsed MyCoaches to loadCoaches, shows the server's message for a parsed ErrorMessage,
 * and otherwise falls back to a generic error dialog. loadCoaches either shows the empty-state
 * texts or attaches a CoachAdapter that binds each Coach to one CoachView card.
 */
package com.telvelix.treinus.fragment.MyCoaches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.databinding.FragmentMyCoachesBinding;
import com.telvelix.treinus.objects.Coach;
import com.telvelix.treinus.objects.ErrorMessage;
import com.telvelix.treinus.objects.MyCoaches;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;
import com.telvelix.treinus.views.CoachView.CoachView;

import java.util.List;

/**
 * Lists the logged-in athlete's coaches as CoachView cards; with none, the "no linked coach" texts.
 */
public class MyCoachesFragment extends Fragment {

    /**
     * Kept in a field because the web service callback uses it after onCreateView has returned.
     */
    private FragmentMyCoachesBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyCoachesBinding.inflate(inflater, container, false);
        ((GenericActivity) getActivity()).setTitle(getString(R.string.my_coach));
        binding.recyclerViewMyCoaches.setLayoutManager(new LinearLayoutManager(getContext()));

        LoginSettings loginSettings = new LoginSettings(getActivity());
        new Webservice(loginSettings.getApiUrl("app/users/me/coaches"), null, getActivity(), Webservice.GET, loginSettings.getToken(), true) {
            @Override
            protected void onPostExecute(WSResponse wsResponse) {
                // super runs first, before the response is handled.
                super.onPostExecute(wsResponse);
                // A null response skips both branches and ends at the generic error dialog.
                if (wsResponse != null && wsResponse.getStatus_code() == Webservice.OK) {
                    MyCoaches myCoaches = (MyCoaches) Webservice.parser(wsResponse.getResponse(), MyCoaches.class);
                    if (myCoaches != null) {
                        loadCoaches(myCoaches.getCoaches());
                        // Returns so the generic dialog is not also shown.
                        return;
                    }
                } else if (wsResponse != null) {
                    ErrorMessage errorMessage = (ErrorMessage) Webservice.parser(wsResponse.getResponse(), ErrorMessage.class);
                    if (errorMessage != null) {
                        DialogHelper.messageDialog(getActivity(), errorMessage.getMessage(), null);
                        return;
                    }
                }
                // Reached for a null response or when neither the coaches nor the error message
                // could be parsed.
                DialogHelper.messageDialog(getActivity(), getString(R.string.erro_inesperado), null);
            }
        }.execute();

        return binding.getRoot();
    }

    private void loadCoaches(List<Coach> coaches) {
        // A null list counts as empty: the texts are shown and no adapter is set, so the list
        // stays blank.
        boolean empty = SystemSettings.isArrayEmptyOrNull(coaches);
        binding.noLinkedCoachTitle.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.noLinkedCoachDescription.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            // Each load attaches a new adapter over the given list.
            binding.recyclerViewMyCoaches.setAdapter(new CoachAdapter(coaches));
        }
    }

    /**
     * Static, so it holds no reference to the fragment; every row uses the same view type.
     */
    static class CoachAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Coach> coaches;

        CoachAdapter(List<Coach> coaches) {
            this.coaches = coaches;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CoachView coachView = new CoachView(parent.getContext());
            // RecyclerView.LayoutParams make each card fill the width and wrap its height.
            coachView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the card.
            return new RecyclerView.ViewHolder(coachView) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((CoachView) holder.itemView).setCoach(coaches.get(position));
        }

        @Override
        public int getItemCount() {
            return coaches.size();
        }
    }
}
