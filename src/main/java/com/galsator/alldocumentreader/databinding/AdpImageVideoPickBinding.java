/*
 * Binds the adp_image_video_pick layout, a SquareFrameLayout cell holding a checked overlay, a
 * file icon and its container, a play icon, a video time label and the image itself. Inflation
 * passes the root to bind, which looks up the six children by id one after another. bind
 * constructs the binding only if all six are found, and otherwise throws a NullPointerException
 * naming the first missing id. Unlike the activity bindings, the root has no public field of its
 * own and is reached only through getRoot.
 */
package com.galsator.alldocumentreader.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsator.alldocumentreader.R;
import com.galsator.alldocumentreader.widgets.SquareFrameLayout;

public final class AdpImageVideoPickBinding {
   
   /**
    * The only handle on the root; there is no activityRoot-style public alias.
    */
   @NonNull
   private final SquareFrameLayout rootView;
   
   @NonNull
   public final LinearLayout checkedLayout;
   
   @NonNull
   public final ImageView fileIcon;
   
   @NonNull
   public final RelativeLayout fileLayout;
   
   @NonNull
   public final ImageView iconPlay;
   
   @NonNull
   public final TextView videoTimeTv;
   
   @NonNull
   public final ImageView viewImage;
   
   private AdpImageVideoPickBinding(@NonNull SquareFrameLayout rootView,
                                    @NonNull LinearLayout checkedLayout, @NonNull ImageView fileIcon,
                                    @NonNull RelativeLayout fileLayout, @NonNull ImageView iconPlay,
                                    @NonNull TextView videoTimeTv, @NonNull ImageView viewImage) {
      this.rootView = rootView;
      this.checkedLayout = checkedLayout;
      this.fileIcon = fileIcon;
      this.fileLayout = fileLayout;
      this.iconPlay = iconPlay;
      this.videoTimeTv = videoTimeTv;
      this.viewImage = viewImage;
   }
   
   @NonNull
   public SquareFrameLayout getRoot() {
      return rootView;
   }
   
   @NonNull
   public static AdpImageVideoPickBinding inflate(@NonNull LayoutInflater inflater) {
      // For use without a parent: no container layout params, and the view is not attached.
      return inflate(inflater, null, false);
   }
   
   @NonNull
   public static AdpImageVideoPickBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
      // When a parent is given it supplies the cell root's layout params even though attaching is
      // deferred; attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.adp_image_video_pick, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
   
   @NonNull
   public static AdpImageVideoPickBinding bind(@NonNull View rootView) {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      missingId:
      {
        // No cast of the root happens before the lookups, so a root of the wrong type is only
        // caught by the cast at construction.
        id = R.id.checkedLayout;
        LinearLayout checkedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (checkedLayout == null) {
          break missingId;
        }

        id = R.id.fileIcon;
        ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (fileIcon == null) {
          break missingId;
        }

        id = R.id.fileLayout;
        RelativeLayout fileLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (fileLayout == null) {
          break missingId;
        }

        id = R.id.iconPlay;
        ImageView iconPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconPlay == null) {
          break missingId;
        }

        id = R.id.videoTimeTv;
        TextView videoTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (videoTimeTv == null) {
          break missingId;
        }

        id = R.id.viewImage;
        ImageView viewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (viewImage == null) {
          break missingId;
        }

        // The SquareFrameLayout cast happens here, after every lookup succeeded, and throws
        // ClassCastException if the root is another type.
        return new AdpImageVideoPickBinding((SquareFrameLayout) rootView, checkedLayout,
            fileIcon, fileLayout, iconPlay, videoTimeTv, viewImage);
      }
      // id still names the failed lookup; a missing videoTimeTv gives a message ending in
      // id/videoTimeTv.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
