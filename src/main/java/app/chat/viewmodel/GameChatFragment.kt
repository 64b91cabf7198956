/*
 * Hosts a per-game chat screen. The game id from the arguments picks a view model from Koin. That
 * view model's message stream feeds a Koin-supplied adapter, and its connection flag decides
 * whether touching the input opens a username dialog instead of typing. onViewCreated wires the
 * list and input first, then creates the view model while subscribing to it, and only then starts
 * the chat, so the lateinit view model exists before any send or dialog callback can use it.
 * Outgoing text is screened for emptiness and a leading link scheme before it reaches the view
 * model.
 */
package app.chat.viewmodel

import timber.log.Timber

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.ChatAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import football.livescore.stream.FootScoreApp
import football.livescore.stream.favorite.ToggleHostFragment
import football.livescore.stream.feature_game.R
import football.livescore.stream.util.DimensionUtils
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class GameChatFragment : ToggleHostFragment() {

    companion object {

        /**
         * Stores the id under "gameId", the key onViewCreated reads back; create the fragment
         * through here so that key is present.
         */
        fun newInstance(gameId: Int) = GameChatFragment().apply {
            arguments = bundleOf(Pair("gameId", gameId))
        }
    }

    /**
     * Resolved from Koin on first access and then reused for the rest of the fragment's life, so
     * the list and the setRoomId call share one adapter.
     */
    private val adapter by lazy {
        getKoin().get<ChatAdapter>()
    }

    private lateinit var viewModel: ChatViewModel
    /**
     * Held so onDestroyView can dismiss an open dialog; without that the dialog would outlive the
     * view it was shown from.
     */
    private var usernameDialog: AlertDialog? = null

    // Views of fragment_game_sub_chat
    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * Like the other view getters here, this runs findViewById on every access and throws through
     * requireView outside the span between onCreateView and onDestroyView.
     */
    private val editText get() = requireView().findViewById<TextInputEditText>(R.id.editText)
    private val inputLayout get() = requireView().findViewById<TextInputLayout>(R.id.inputLayout)
    private val sendButton get() = requireView().findViewById<View>(R.id.sendButton)

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.fragment_game_sub_chat, viewGroup, false)
    }

    override fun onDestroyView() {
        usernameDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws only when the fragment has no arguments bundle at all; a bundle lacking the key
        // yields 0 from getInt.
        val gameId: Int = (arguments?.getInt("gameId")
            ?: throw Exception("game id  is null"))

        setupChatViews(gameId)
        observeViewModel(gameId)

        // Must follow observeViewModel, which is where the lateinit viewModel gets assigned.
        viewModel.startChat()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applies pan mode to the whole activity window, not just this fragment, and nothing here
        // restores the previous mode.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun observeViewModel(gameId: Int) {
        // parametersOf passes the game id into the view model's Koin definition.
        viewModel = getViewModel<ChatViewModel> { parametersOf(gameId) }


        // True means the user still needs a name. Each emission replaces the touch listener rather
        // than adding one, so a later false removes the dialog trigger.
        viewModel.connected.observe(viewLifecycleOwner, Observer { needUsername ->
            Timber.d("needUsername observe - $needUsername")
            if (needUsername) {
                editText.setOnTouchListener(object : View.OnTouchListener {

                    override fun onTouch(
                        v: View,
                        event: MotionEvent
                    ): Boolean {
                        // Consuming the release stops the field's own touch handling for it, so
                        // the dialog opens instead of the field taking the tap; other actions
                        // return false and pass through.
                        if (event.action == MotionEvent.ACTION_UP) {
                            showUsernameDialog()
                            return true
                        }
                        return false
                    }
                })
            } else {
                editText.setOnTouchListener(null)
            }
        })


        viewModel.messages.observe(viewLifecycleOwner, Observer { messages ->

            adapter.addMessages(messages)

            // Jumps to the last adapter position after each batch so the newest items stay in
            // view.
            recyclerView.scrollToPosition(adapter.itemCount - 1)
        })

    }

    private fun setupChatViews(gameId: Int) {

        val context = requireContext()

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(
            context
        )
        recyclerView.adapter = adapter
        // Keeps scroll gestures inside the list when it sits within a parent that would otherwise
        // intercept them.
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_MOVE) {
                    // On movement, asks the parent chain not to steal the gesture; returning false
                    // below still leaves the list to handle the event itself.
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }

                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })


        // Hands the game id to the adapter as its room id.
        adapter.setRoomId(gameId)

        sendButton.setOnClickListener { onSendClicked() }

        editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any edit clears an error such as the hyperlink refusal, so it shows only until
                // the user changes the text.
                inputLayout.error = ""
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    private fun onSendClicked() {

        val message = editText.text.toString()

        // Rejected text stays in the field so the user can change it; the field is cleared only
        // once the message passes.
        if (!isAllowedMessage(message)) {
            return
        }

        editText.text?.clear()

        viewModel.sendMessage(message)
    }

    private fun isAllowedMessage(message: String): Boolean {
        return when {
            message.isEmpty() -> false
            message.startsWith("http:/") || message.startsWith("https:/") -> {
                inputLayout.error = getString(R.string.chat_error_hyperlinks_disabled)
                false
            }
            else -> true
        }
    }

    /**
     * Builds the dialog body in code: a ConstraintLayout wrapping an outlined TextInputLayout with
     * one edit field. The tags set below are how showUsernameDialog finds the inner views again,
     * so they must match the strings it searches for.
     */
    private fun createUsernameInputLayout(context: Context): ConstraintLayout {
        val constraintLayout = ConstraintLayout(context)

        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        constraintLayout.layoutParams = layoutParams
        constraintLayout.id = View.generateViewId()


        val inputLayout = TextInputLayout(context)
        inputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE)

        layoutParams.setMargins(
            DimensionUtils.pxToDp(32),
            DimensionUtils.pxToDp(16),
            DimensionUtils.pxToDp(32),
            DimensionUtils.pxToDp(16)
        )

        inputLayout.layoutParams = layoutParams
        inputLayout.isHintEnabled = false
        inputLayout.id = View.generateViewId()
        inputLayout.tag = "textInputLayoutTag"


        val editText = TextInputEditText(context)
        editText.id = View.generateViewId()
        editText.tag = "textInputEditTextTag"


        val hint = getString(R.string.chat_input_username_hint)
        editText.setHint(hint)


        // Appends to the field's existing filters instead of replacing them, capping input at 40
        // characters.
        var filters: Array<InputFilter> = editText.filters
        val maxLength = 40
        filters += InputFilter.LengthFilter(maxLength)
        editText.filters = filters
        inputLayout.addView(editText)


        val constraints = ConstraintSet()
        constraints.applyTo(constraintLayout)

        constraintLayout.addView(inputLayout)

        return constraintLayout
    }

    /**
     * Applies colour, bold style and the sans-serif-light family across the whole title, from
     * index 0 to its length. The colour is resolved against the application instance rather than
     * the fragment's context.
     */
    private fun buildDialogTitle() =
        SpannableString(getString(R.string.chat_input_username_dialog_title)).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        FootScoreApp.instance,
                        R.color.nicknameDialogTitle
                    )
                ), 0, length, 0
            )
            setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
            setSpan(TypefaceSpan(("sans-serif-light")), 0, length, 0)
        }

    /**
     * Opens a new dialog on each call and keeps it in usernameDialog for later dismissal.
     * Confirming sends the field's current text to registerUser.
     */
    private fun showUsernameDialog() {
        val context = requireContext()
        val alertDialogBuilder = MaterialAlertDialogBuilder(context)
        alertDialogBuilder.setTitle(buildDialogTitle())

        val constraintLayout = createUsernameInputLayout(context)
        alertDialogBuilder.setView(constraintLayout)
        val inputLayout: TextInputLayout = constraintLayout.findViewWithTag("textInputLayoutTag")
        val editText: TextInputEditText = constraintLayout.findViewWithTag("textInputEditTextTag")

        alertDialogBuilder.setPositiveButton(
            getString(R.string.chat_input_username_dialog_positive)
        ) { dialog: DialogInterface, which: Int ->
            viewModel.registerUser(editText.text.toString())
            dialog.dismiss()
        }

        alertDialogBuilder.setCancelable(true)


        val alertDialog = alertDialogBuilder.create()
        usernameDialog = alertDialog
        alertDialog.show()

        // The button is looked up after show(), when the dialog's buttons exist. It starts
        // disabled so nothing can be confirmed before the watcher below has seen any text.
        val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.isEnabled = false
        positiveButton.setTextColor(
            ContextCompat.getColor(
                context, football.livescore.stream.R.color.appRecyclerItemText
            )
        )
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)

        // Together with the 40-character filter, this limits confirmed names to 3 to 40
        // characters.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Empty text disables the button, 1 or 2 characters disable it and show the
                // minimum-length error, and 3 or more enable it: "ab" is refused, "abc" is
                // accepted.
                if (s.isNullOrEmpty()) {
                    inputLayout.error = ""

                    alertDialog?.let {
                        it.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
                    }
                } else if (s.length < 3) {
                    inputLayout.error = getString(R.string.chat_input_username_min_lenght_hint)
                    alertDialog?.let {
                        it.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
                    }
                } else {
                    inputLayout.error = ""
                    alertDialog?.let {
                        it.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }
}
