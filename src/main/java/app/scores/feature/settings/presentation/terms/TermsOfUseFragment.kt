/*
 * Shows fragment_terms_of_use under a toolbar titled with the terms of use string. The fragment
 * binds no data, so the layout carries the whole content.
 */
package app.scores.feature.settings.presentation.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import football.livescore.stream.favorite.BaseToolbarFragment
import football.livescore.stream.feature_settings.R
import football.livescore.stream.toolbar.ToolbarSettings

/**
 * The terms of use (destination termsOfUseFragment, reached from the settings list): one text.
 */
class TermsOfUseFragment : BaseToolbarFragment() {

    /**
     * Nothing is set on the views after inflation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_terms_of_use, container, false)

    override fun getSettings(): ToolbarSettings = ToolbarSettings(title = getString(R.string.settings_items_terms_of_use))
}
