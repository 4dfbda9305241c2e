/*
 * Builds and shows a two-button alert dialog whose title, message and button labels come from a
 * Builder. Callers chain the Builder setters and call build, and the dialog copies every value out
 * of the Builder in its constructor. onCreate then attaches the inflated layout, and initView
 * hides any view whose text is null or empty. It also wires both buttons to the listener, each
 * click calling the listener first and then dismissing.
 */
package com.belbeza.huiguanche.component

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.belbeza.huiguanche.databinding.DialogCommonAlertBinding

class CommonAlertDialog(builder: Builder) : AlertDialog(builder.getContext()) {
    /**
     * Inflated on first access with the dialog's own layoutInflater; NONE mode adds no locking, so
     * reads must stay on a single thread.
     */
    val binding: DialogCommonAlertBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogCommonAlertBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Values are copied from the Builder once, at construction, so changing the Builder after
     * build does not affect this dialog.
     */
    private var title: String? = builder.getTitle()
    private var content: String? = builder.getContent()
    private var left: String? = builder.getLeft()
    private var right: String? = builder.getRight()
    private var dialogClickListener: DialogClickListener = builder.getDialogClickListener()

    private fun initView() {
        // A null or empty string hides the view with GONE so it takes no space; the same rule is
        // applied to the content and both buttons below.
        binding.tvTitle.visibility =
            if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.tvTitle.text = if (TextUtils.isEmpty(title)) "" else title

        binding.tvContent.visibility =
            if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        binding.tvContent.text = if (TextUtils.isEmpty(content)) "" else content

        binding.tvLeft.visibility =
            if (TextUtils.isEmpty(left)) View.GONE else View.VISIBLE
        binding.tvLeft.text = if (TextUtils.isEmpty(left)) "" else left

        binding.tvRight.visibility =
            if (TextUtils.isEmpty(right)) View.GONE else View.VISIBLE
        binding.tvRight.text = if (TextUtils.isEmpty(right)) "" else right

        // The listener runs before dismiss, so its code still sees the dialog showing; a button
        // hidden with GONE never receives this click.
        binding.tvLeft.setOnClickListener {
            dialogClickListener.leftClick()
            dismiss()
        }

        binding.tvRight.setOnClickListener {
            dialogClickListener.rightClick()
            dismiss()
        }
    }

    /**
     * initView must run after the content view is set, because it reads the views of the attached
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    /**
     * Each setX returns this for chaining, while the matching assignX only stores the value; build
     * hands the whole Builder to the dialog constructor, which reads it through the getters.
     */
    class Builder {
        /**
         * These are lateinit, so getContext and getDialogClickListener throw
         * UninitializedPropertyAccessException if setContext or setDialogClickListener was never
         * called before build.
         */
        private lateinit var context: Context
        private lateinit var dialogClickListener: DialogClickListener

        /**
         * Optional texts default to null, which leaves the matching view hidden.
         */
        private var title: String? = null
        private var content: String? = null
        private var left: String? = null
        private var right: String? = null

        public fun setContext(context: Context): Builder {
            assignContext(context)
            return this
        }

        public fun assignContext(context: Context) {
            this.context = context
        }

        public fun setTitle(title: String?): Builder {
            assignTitle(title)
            return this
        }

        public fun assignTitle(title: String?) {
            this.title = title
        }

        public fun setContent(content: String): Builder {
            assignContent(content)
            return this
        }

        public fun assignContent(content: String?) {
            this.content = content
        }

        public fun setLeft(left: String?): Builder {
            assignLeft(left)
            return this
        }

        public fun assignLeft(left: String?) {
            this.left = left
        }

        public fun setRight(right: String?): Builder {
            assignRight(right)
            return this
        }

        public fun assignRight(right: String?) {
            this.right = right
        }

        public fun setDialogClickListener(dialogClickListener: DialogClickListener): Builder {
            assignDialogClickListener(dialogClickListener)
            return this
        }

        public fun assignDialogClickListener(dialogClickListener: DialogClickListener) {
            this.dialogClickListener = dialogClickListener
        }

        public fun build(): CommonAlertDialog {
            val dialog = CommonAlertDialog(this)
            return dialog
        }

        public fun getContext(): Context {
            return context
        }

        public fun getTitle(): String? {
            return title
        }

        public fun getContent(): String? {
            return content
        }

        public fun getLeft(): String? {
            return left
        }

        public fun getRight(): String? {
            return right
        }

        public fun getDialogClickListener(): DialogClickListener {
            return dialogClickListener
        }
    }

    /**
     * leftClick is bound to tvLeft and rightClick to tvRight; the dialog dismisses itself after
     * either call.
     */
    interface DialogClickListener {
        fun leftClick()
        fun rightClick()
    }
}
