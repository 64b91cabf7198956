/*
 * Presents a searchable country list. onViewCreated first wires the adapter and the search box,
 * then reads names from the flags asset folder off the main thread and fills both lists back on
 * it. allCountries keeps every name. filteredCountries is what the adapter shows, and each change
 * to the search text rebuilds it from allCountries.
 */
package football.livescore.stream.ui.screens.common.country

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import football.livescore.stream.FootScoreApp
import football.livescore.stream.R
import football.livescore.stream.ViewIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Full-screen dialog listing country names taken from the flag asset file names. A tap forwards
 * the name to the listener and closes the dialog. One that the system brings back (after a rotation,
 * say) is built without arguments and has no listener; its host shows a new one.
 */
class CountryPicker(private val listener: CountryPickerListener? = null) : DialogFragment(), CountryAdapter.CountryClickListener {

    /**
     * Filled once by loadCountries; filterCountries only reads it.
     */
    private val allCountries: MutableList<String> = ArrayList()
    /**
     * The adapter holds this same list object, so the list is cleared and refilled in place and
     * never reassigned.
     */
    private val filteredCountries: MutableList<String> = ArrayList()
    /**
     * Assigned in setupViews, which runs before loadCountries can reach notifyDataSetChanged.
     */
    private lateinit var adapter: CountryAdapter

    interface CountryPickerListener {
        fun onCountrySelected(country: String)
    }

    override fun onStart() {
        // Stretches the dialog window to full screen before the base start runs.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dialog_country_picker, null)
    }

    private fun listFlagFiles(): Array<String> {
        // A null listing becomes an empty array, and loadCountries then adds nothing.
        return FootScoreApp.instance.assets.list("flags") ?: emptyArray()
    }

    private fun loadCountries() {
        lifecycleScope.launch(Dispatchers.Default) {
            val assetFiles = listFlagFiles()

            if (assetFiles.isNotEmpty()) {
                if (assetFiles.size > 1) {
                    assetFiles.sort()
                }

                val countries = ArrayList<String>()
                // Each flag file name is the country name
                for (assetFile in assetFiles) {
                    // For example, "brazil.png" becomes "Brazil", because capitalize only
                    // uppercases the first character.
                    val country = assetFile.removeSuffix(".png").capitalize(Locale.US)
                    countries.add(country)
                }

                // Drops the first entry exactly equal to "World", so that flag does not appear as
                // a country.
                countries.remove("World")

                // The lists and the adapter are only touched on the main thread.
                withContext(Dispatchers.Main) {
                    allCountries.addAll(countries)
                    // Starting with a full copy makes an empty search show every country.
                    filteredCountries.addAll(allCountries)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun setupViews() {
        val context = requireContext()
        adapter = CountryAdapter(filteredCountries, this)

        // view is already set here because setupViews runs from onViewCreated.
        view?.findViewById<RecyclerView>(ViewIds.rvCountries)?.layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(ViewIds.rvCountries)?.adapter = adapter

        view?.findViewById<EditText>(ViewIds.etSearch)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(searchQuery: Editable) {
                filterCountries(searchQuery.toString())
            }
        })

        // Hide the keyboard on any editor action
        view?.findViewById<EditText>(ViewIds.etSearch)!!.setOnEditorActionListener { _, _, _ ->
            val imm = view?.findViewById<EditText>(ViewIds.etSearch)!!.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view?.findViewById<EditText>(ViewIds.etSearch)!!.windowToken, 0)
            // Returning true marks the editor action as handled.
            true
        }
    }

    private fun filterCountries(searchQuery: String) {
        // The filtered list is rebuilt from the full list on every call. An empty query keeps
        // every name, because contains("") is true.
        filteredCountries.clear()
        val locale = Locale.getDefault()

        for (country in allCountries) {
            // The match is a case-insensitive substring in the default locale. For example, "an"
            // matches both "France" and "Germany".
            if (country.lowercase(locale).contains(searchQuery.lowercase(locale))) {
                filteredCountries.add(country)
            }
        }

        if (filteredCountries.size > 1) {
            filteredCountries.sort()
        }
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadCountries()
    }

    override fun onCountrySelected(country: String) {
        // With no listener, such as in a restored dialog, the tap only dismisses.
        listener?.onCountrySelected(country)
        dismiss()
    }
}
