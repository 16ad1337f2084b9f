/*
 * Chainable builder for a settings model. Callers set the key, an AppSettings item, four click
 * listeners and a push checked-change listener, and each call returns the builder.
 */
package app.ui.profile;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import app.settings.prefs.AppSettings;

public interface SettingsModelBuilder {

  SettingsModelBuilder key(@Nullable CharSequence key);

  SettingsModelBuilder item(AppSettings item);

  SettingsModelBuilder pushClick(View.OnClickListener onClickListener);

  SettingsModelBuilder desClick(View.OnClickListener onClickListener);

  SettingsModelBuilder logoutClick(View.OnClickListener onClickListener);

  SettingsModelBuilder pushCheckedChange(CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  SettingsModelBuilder modifyNameClick(View.OnClickListener onClickListener);
}
