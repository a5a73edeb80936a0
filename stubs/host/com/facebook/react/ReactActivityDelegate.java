// Stand-in for React Native's com.facebook.react.ReactActivityDelegate: loads the named main
// component into its activity. There is no JavaScript here, so the component's root is a plain
// empty view tagged with the component's name, and JavaScript never takes a back press.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

public class ReactActivityDelegate {
  private final @Nullable Activity mActivity;
  private final @Nullable String mMainComponentName;
  private @Nullable String mLoadedComponentName;

  public ReactActivityDelegate(@Nullable Activity activity, @Nullable String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  public @Nullable String getMainComponentName() {
    return mMainComponentName;
  }

  /** The component onCreate loaded, null until then. */
  public @Nullable String getLoadedComponentName() {
    return mLoadedComponentName;
  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    String mainComponentName = getMainComponentName();
    if (mainComponentName != null) {
      loadApp(mainComponentName);
    }
  }

  protected void loadApp(String appKey) {
    mLoadedComponentName = appKey;
    FrameLayout root = new FrameLayout(mActivity);
    root.setTag(appKey);
    mActivity.setContentView(root);
  }

  /** True when JavaScript took the press; without JavaScript it never does. */
  public boolean onBackPressed() {
    return false;
  }
}
