/*
 * Shows comments as single-text rows in a RecyclerView and removes rows on request. Each removed
 * comment is passed to the optional delete handler.
 */
package clr.rksoftware.com.autocomment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.data.domain.Comment
import clr.rksoftware.com.autocomment.ui.DeleteCommentInteface

/**
 * The adapter keeps a reference to the caller's list, not a copy. Removals therefore also shrink
 * the caller's list.
 */
class CommentAdapter(private val viewModel: DeleteCommentInteface?, private val dataset: MutableList<Comment>) : RecyclerView.Adapter<CommentAdapter.MainViewHolder>() {

    class MainViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val comment: TextView = v.findViewById(R.id.et_comment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.comment_row, parent, false)

        return MainViewHolder(view)
    }

    override fun getItemCount() = dataset.size

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = dataset[position]
        holder.comment.text = item.comment
    }

    fun removeItem(viewHolder: RecyclerView.ViewHolder) {
        // adapterPosition is read before notifyItemRemoved, so both reads give the row's old
        // index. Removing the row at 2 drops dataset[2] and then notifies index 2.
        val comment = dataset.removeAt(viewHolder.adapterPosition)
        // With a null viewModel the row still leaves the list and the view, but no delete is
        // requested.
        viewModel?.deleteComment(comment)
        notifyItemRemoved(viewHolder.adapterPosition)
    }

    fun removeItem(idx: Int) {
        // idx must lie in 0 until dataset.size, or removeAt throws IndexOutOfBoundsException.
        val comment = dataset.removeAt(idx)
        viewModel?.deleteComment(comment)
        notifyItemRemoved(idx)
    }

}
