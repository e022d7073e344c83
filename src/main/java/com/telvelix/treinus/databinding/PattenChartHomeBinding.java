/*
 * Collects the nine views of the patten_chart_home layout: a DecoView under dynamicArcView, an
 * ImageButton, four TextViews, a LinearLayout and a nested RelativeLayout. Callers get an instance
 * from inflate, which creates the tree and passes it to bind, or from bind on an existing tree.
 * bind looks up eight ids in a fixed order and constructs the binding only if all of them are
 * present; otherwise it throws NullPointerException naming the first missing one. relativeId is
 * found by id, while the root is cast directly.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.hookedonplay.decoviewlib.DecoView;

public final class PattenChartHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as DecoView from the imported library, so the view under dynamicArcView must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final DecoView dynamicArcView;

  @NonNull
  public final ImageButton imgSharePlanned;

  @NonNull
  public final TextView kmPlanejado;

  @NonNull
  public final TextView kmRealizado;

  @NonNull
  public final LinearLayout linerlayoutPlanejado;

  @NonNull
  public final RelativeLayout relativeId;

  @NonNull
  public final TextView textPlanejado;

  @NonNull
  public final TextView textRealizado;

  /**
   * Called only from bind, after every one of the eight lookups has returned a view.
   */
  private PattenChartHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull DecoView dynamicArcView, @NonNull ImageButton imgSharePlanned,
      @NonNull TextView kmPlanejado, @NonNull TextView kmRealizado,
      @NonNull LinearLayout linerlayoutPlanejado, @NonNull RelativeLayout relativeId,
      @NonNull TextView textPlanejado, @NonNull TextView textRealizado) {
    this.rootView = rootView;
    this.dynamicArcView = dynamicArcView;
    this.imgSharePlanned = imgSharePlanned;
    this.kmPlanejado = kmPlanejado;
    this.kmRealizado = kmRealizado;
    this.linerlayoutPlanejado = linerlayoutPlanejado;
    this.relativeId = relativeId;
    this.textPlanejado = textPlanejado;
    this.textRealizado = textRealizado;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PattenChartHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only for layout params; addView attaches the root afterwards when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static PattenChartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patten_chart_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PattenChartHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to that view's id, so a break leaves it naming the failure.
    // Tracing one case: if dynamicArcView, img_share_planned and km_planejado are found but
    // km_realizado is not, the block exits with id equal to R.id.km_realizado. The remaining four
    // ids are skipped, and the message ends with id/km_realizado.
    missingId: {
      id = R.id.dynamicArcView;
      DecoView dynamicArcView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicArcView == null) {
        break missingId;
      }

      id = R.id.img_share_planned;
      ImageButton imgSharePlanned = ViewBindings.findChildViewById(rootView, id);
      if (imgSharePlanned == null) {
        break missingId;
      }

      id = R.id.km_planejado;
      TextView kmPlanejado = ViewBindings.findChildViewById(rootView, id);
      if (kmPlanejado == null) {
        break missingId;
      }

      id = R.id.km_realizado;
      TextView kmRealizado = ViewBindings.findChildViewById(rootView, id);
      if (kmRealizado == null) {
        break missingId;
      }

      id = R.id.linerlayout_planejado;
      LinearLayout linerlayoutPlanejado = ViewBindings.findChildViewById(rootView, id);
      if (linerlayoutPlanejado == null) {
        break missingId;
      }

      id = R.id.relative_id;
      RelativeLayout relativeId = ViewBindings.findChildViewById(rootView, id);
      if (relativeId == null) {
        break missingId;
      }

      id = R.id.text_planejado;
      TextView textPlanejado = ViewBindings.findChildViewById(rootView, id);
      if (textPlanejado == null) {
        break missingId;
      }

      id = R.id.text_realizado;
      TextView textRealizado = ViewBindings.findChildViewById(rootView, id);
      if (textRealizado == null) {
        break missingId;
      }

      return new PattenChartHomeBinding((RelativeLayout) rootView, dynamicArcView, imgSharePlanned,
          kmPlanejado, kmRealizado, linerlayoutPlanejado, relativeId, textPlanejado, textRealizado);
    }
    // getResourceName resolves the id against the root's resources and gives the full
    // package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
