/*
 * Friend-code input row that shows either a hint or a single-line edit box, with a clear button
 * and an eye toggle that switches the text between masked and plain display. bindData must run
 * first: it stores the original code and visibility, wires the click listeners, configures the
 * edit box through setupEditText and registers with the keyboard watcher. Focus and text changes
 * then show or hide the hint, clear button and eye. When the soft keyboard opens, the row scrolls
 * the supplied NestedScrollView to keep itself above the keyboard, and isModified compares the
 * current text and visibility with the values captured at bind time.
 */
package com.zalbemex.ping.mine.edit

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView
import com.zalbemex.ping.mine.profile.widget.KeyboardWatcher
import com.norrirel.uikit.widget.toast.NGToast
import com.norrirel.uikit.widget.toast.ToastManager
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.widget.code.FriendCode
import com.noober.background.view.BLFrameLayout
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import ext.DensityUtil2
import ext.ScreenUtils
import ext.dpToPxFloat
import ext.hide
import ext.show

/**
 *  FriendCode  触发修改好友号的编辑框
 */
class FriendCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BLFrameLayout(context, attrs), KeyboardWatcher.SoftKeyboardStateListener {

    /**
     * inflate with attachToRoot true returns this view itself, so child lookups through it search
     * this row's own layout.
     */
    private val itemView: View

    /**
     * Set only by onFocusChanged; it gates both the clear button and the keyboard scroll.
     */
    private var inputFocused = false

    private val editText: EditText
    val clearButton: ImageView
    val visibilityToggle: ImageView
    private val hintView: TextView
    private var originalCode: String = ""
    /**
     * publicVisible is the current eye state, where true means plain text; originalVisible keeps
     * the bound value for isModified.
     */
    private var publicVisible = false
    private var originalVisible = false
    /**
     * Assigned in setupEditText and read by adjustScrollForKeyboard, so bindData must have run
     * before the keyboard opens.
     */
    private lateinit var scrollView: NestedScrollView

    init {
        itemView = LayoutInflater.from(context).inflate(
                R.layout.layout_friend_code_edit,
                this,
                true
            )

        editText = findChildView(R.id.edit)
        clearButton = findChildView(R.id.iv_del)
        visibilityToggle = findChildView(R.id.iv_pwd)
        hintView = findChildView(R.id.tv_hint)
    }

    /**
     * Created on first access in bindData; it is null when there is no current activity, and then
     * no keyboard listener is registered.
     */
    private val mKeyboardWatcher: KeyboardWatcher? by lazy {
        FrameworkFacade.getInstance().getEnvironment().getCurrentActivity()?.let {
            KeyboardWatcher(it)
        }
    }

    /**
     * Tapping the row reveals the edit box, hides the hint and focuses the input with the keyboard
     * shown.
     */
    private fun onContainerClick(view: View) {
        show(editText)
        hide(hintView)
        showKeyboard()
    }

    private fun onClearClick(view: View) = clearText()

    private fun onVisibilityToggleClick(view: View) {
        // Flipping the state here also changes isModified's result whenever it differs from
        // originalVisible.
        publicVisible = !publicVisible
        setPasswordVisible(publicVisible)
        // 先取消正在显示的 toast
        ToastManager.getInstance().cancelAll()
        NGToast.makeToast(context, context.getString(if (publicVisible) R.string.edit_public_tips else R.string.edit_private_tips), 0).show()
    }

    /**
     * On gaining focus, the clear button appears only for non-empty text; on losing focus, an
     * empty box collapses back to the hint.
     */
    private fun onFocusChanged(view: View, f: Boolean) {
        inputFocused = f
        if (f) {
            hide(hintView)
            if (editText.text.length > 0) {
                show(clearButton)
            }
            if (!editText.text.toString().isEmpty()) {
                show(visibilityToggle) // 显示眼睛
            } else {
                hide(visibilityToggle) // 隐藏眼睛
            }
        } else {
            if (editText.text.toString().isEmpty()) {
                show(hintView)
                hide(editText)
            }
            hide(clearButton)
        }
    }

    override fun onSoftKeyboardClosed() {

    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        // Posted to run after the current UI-thread message rather than inside the watcher
        // callback.
        editText.post {
            adjustScrollForKeyboard(keyboardHeight)
        }
    }


    /**
     * adjust scroll for keyboard
     *
     * @param keyboardHeight Keyboard height
     */
    private fun adjustScrollForKeyboard(keyboardHeight: Int) {
        if (isInputFocused()) {
            val height = ScreenUtils.getScreenHeight(context)
            val location = IntArray(2)
            this.getLocationInWindow(location)

            // visibleBottom is the screen height left above the keyboard; y is the largest top
            // coordinate the row can have while still fitting fully above it.
            val visibleBottom: Int = height - keyboardHeight
            val y = visibleBottom - this.height

            val text = "height = $height y = $y bottom = ${location[1]}"

            // Example: screen 2000, keyboard 800, view height 100 gives y = 1100; a view top at
            // 1300 scrolls by 1300 - 1100 = 200.
            if (y<location[1]) {
                val offset = location[1] - y
                scrollView.smoothScrollBy(0, offset)
            }
        }
    }

    /**
     * 绑定数据
     * @param friendCode 好友号数据
     * @param hint 提醒文本
     * @param scrollView 主页面的scrollview，用来做滚动
     */
    fun bindData(friendCode: FriendCode, hint: String, scrollView: NestedScrollView) {
        hintView.text = hint

        // A null code is stored as empty, which shows the hint and makes isModified compare
        // against empty text.
        originalCode = friendCode.friendCode ?: ""
        originalVisible = friendCode.visibleStatus
        publicVisible = friendCode.visibleStatus

        setOnClickListener { onContainerClick(it) }
        clearButton.setOnClickListener { onClearClick(it) }
        visibilityToggle.setOnClickListener { onVisibilityToggleClick(it) }

        setupEditText(scrollView)

        // Registers only after the edit box and scrollView are set up, so onSoftKeyboardOpened
        // finds them ready.
        mKeyboardWatcher?.setListener(this)
    }

    /**
     * 初始化
     */
    private fun setupEditText(scroll: NestedScrollView) {
        this.scrollView = scroll
        editText.apply {
            maxLines = 1
            setSingleLine()
            paint.isFakeBoldText = true
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.dpToPxFloat())
            setTextColor(Color.parseColor("#222426"))
            inputType = InputType.TYPE_CLASS_TEXT
            isCursorVisible = true
            isFocusable = true
            isFocusableInTouchMode = true

            // Filters apply in array order: SafeCharInputFilter first, then LengthFilter caps the
            // result at 30 characters.
            val filters = arrayOfNulls<InputFilter>(2)
            filters[0] = SafeCharInputFilter()
            filters[1] = InputFilter.LengthFilter(30)
            this.filters = filters
        }

        // setText runs after the filters are installed, so the stored code passes through them
        // too.
        editText.setText(originalCode)
        setPasswordVisible(publicVisible)

        if (editText.text.isNullOrEmpty()) {
            hide(visibilityToggle) // 隐藏眼睛
        } else {
            show(visibilityToggle) // 显示眼睛
        }

        if (originalCode.isEmpty()){
            show(hintView)
        } else {
            hide(hintView)
            show(editText)
        }

        // Both listeners are attached after the initial setText, so loading the original code
        // triggers neither of them.
        editText.onFocusChangeListener = View.OnFocusChangeListener { view, b -> onFocusChanged(view, b) }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) { // 显示还是隐藏删除按钮
                // Checking the focus flag keeps the clear button hidden for changes made while
                // unfocused, such as clearText.
                if (s.length > 0 && isInputFocused()) {
                    show(clearButton)
                } else {
                    hide(clearButton)
                }

                // 显示还是隐藏眼睛
                if (s.length == 0) {
                    hide(visibilityToggle)
                } else {
                    show(visibilityToggle)
                }
            }
        })
    }

    /**
     * Also writes publicVisible, so a state set from outside counts toward isModified.
     */
    fun setPasswordVisible(visible: Boolean) {
        if (visible) {
            visibilityToggle.setImageResource(R.drawable.mygame_icon_open)
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            visibilityToggle.setImageResource(R.drawable.mygame_icon_hide)
            editText.transformationMethod = MaskTransformationMethod.getInstance()
        }
        publicVisible = visible
    }

    private fun isInputFocused(): Boolean {
        return inputFocused
    }



    private fun <T : View> findChildView(@IdRes id: Int): T {
        return itemView.findViewById<T>(id)
    }

    fun clearText() {
        editText.setText("")
    }

    fun showKeyboard() {
        // Clearing and then requesting focus produces a fresh focus change, so onFocusChanged runs
        // even if the box was already focused.
        editText.clearFocus()
        editText.requestFocus()
        // Places the cursor after the last character: length 5 gives 5; length 0 gives 0.
        val pos = editText.length()
        editText.setSelection(if (pos > 0) pos else 0)
        DensityUtil2.showSoftInput(context, editText)
    }

    /**
     * 获取输入框的内容
     */
    fun getInputText() = editText.text.toString()

    /**
     * 是不是更改过编辑框的值
     */
    fun isModified() = getInputText() != originalCode || publicVisible != originalVisible

    fun isPublicVisible() = publicVisible

}
