/*
 * Holds direct references to the views of the activity_pdf_preview_download layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an existing tree to bind, and both paths end in bind. bind looks up the five child views in a
 * fixed order and builds an instance only when all of them are found. Every field is final and set
 * once in the private constructor, so a binding never holds a null view.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.component.CommonTitleBar;

public final class ActivityPdfPreviewDownloadBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final View line;
   public final CommonTitleBar title;
   public final TextView tvDownload;
   public final TextView tvSave;
   public final WebView webView;

   private ActivityPdfPreviewDownloadBinding(LinearLayout rootView, View line, CommonTitleBar title, TextView tvDownload, TextView tvSave, WebView webView) {
      this.rootView = rootView;
      this.line = line;
      this.title = title;
      this.tvDownload = tvDownload;
      this.tvSave = tvSave;
      this.webView = webView;
   }

   /**
    * Each lookup first stores its id. When a findViewById returns null, the nested ifs fall
    * through with id still naming that view. For example, if tv_download is absent, the message
    * carries the resource name of tv_download, and tv_save and webView are never searched.
    */
   public static ActivityPdfPreviewDownloadBinding bind(View rootView) {
      int id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line != null) {
         id = R.id.title;
         CommonTitleBar title = (CommonTitleBar)rootView.findViewById(R.id.title);
         if (title != null) {
            id = R.id.tv_download;
            TextView tvDownload = (TextView)rootView.findViewById(R.id.tv_download);
            if (tvDownload != null) {
               id = R.id.tv_save;
               TextView tvSave = (TextView)rootView.findViewById(R.id.tv_save);
               if (tvSave != null) {
                  id = R.id.webView;
                  WebView webView = (WebView)rootView.findViewById(R.id.webView);
                  if (webView != null) {
                     // The root is cast to LinearLayout only after every child is found. A root of
                     // another type therefore throws ClassCastException rather than the
                     // missing-view error.
                     return new ActivityPdfPreviewDownloadBinding((LinearLayout)rootView, line, title, tvDownload, tvSave, webView);
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ActivityPdfPreviewDownloadBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityPdfPreviewDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so a given parent only supplies layout params. Attaching is
      // left to addView below, so a null parent with attachToParent true throws there.
      View root = inflater.inflate(R.layout.activity_pdf_preview_download, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
