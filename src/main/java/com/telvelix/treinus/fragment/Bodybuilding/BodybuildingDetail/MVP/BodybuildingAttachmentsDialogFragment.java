/*
 * Creates a dialog fragment that plays one video from a URL argument with standard playback
 * controls. onCreateView inflates the layout, attaches a MediaController to the VideoView, sets
 * the video URI from the arguments and starts playback immediately.
 */
package com.telvelix.treinus.fragment.Bodybuilding.BodybuildingDetail.MVP;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;

import com.telvelix.treinus.R;

/**
 * Plays the video attachment whose URL comes in the "BodybuildingAttachmentsUrl" argument.
 */
public class BodybuildingAttachmentsDialogFragment extends DialogFragment {

  /**
   * Fragments need a public no-argument constructor so the system can recreate them; the URL
   * therefore comes from the arguments.
   */
  public BodybuildingAttachmentsDialogFragment() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_bodybuilding_attachments_dialog, container, false);
    VideoView videoView = view.findViewById(R.id.video_view);

    MediaController mediaController = new MediaController(getContext());
    // Anchoring the controller to the video view places its play and seek bar over the video.
    mediaController.setAnchorView(videoView);
    videoView.setMediaController(mediaController);
    // The arguments must be set with a "BodybuildingAttachmentsUrl" string before the dialog is
    // shown.
    videoView.setVideoURI(Uri.parse(getArguments().getString("BodybuildingAttachmentsUrl")));
    // Playback starts when the view is created, without waiting for a tap.
    videoView.start();
    return view;
  }
}
