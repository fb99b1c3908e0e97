/*
 * Binds each post and up to its first three comments into a data-bound row. A tap on a row sends
 * that post to the view model for editing. Removal asks the view model to delete the post first,
 * then drops it from the shared list and animates the row out.
 */
package clr.rksoftware.com.autocomment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import clr.rksoftware.com.autocomment.data.domain.PostWithComments
import clr.rksoftware.com.autocomment.databinding.RowPostBinding
import clr.rksoftware.com.autocomment.ui.home.HomeViewModel

class PostAdapter(private val viewModel: HomeViewModel, private val dataset: MutableList<PostWithComments>) : RecyclerView.Adapter<PostAdapter.MainViewHolder>() {

    /**
     * The private constructor makes from the only way to build a holder, so each holder gets a
     * freshly inflated binding.
     */
    class MainViewHolder private constructor(val binding: RowPostBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): MainViewHolder {
                val binding = RowPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MainViewHolder(binding)
            }
        }

        fun bind(item: PostWithComments) {
            binding.post = item.post
            // getOrNull leaves a slot null when there are too few comments. A post with one
            // comment fills comment1 and nulls comment2 and comment3. Comments after the third are
            // not shown.
            binding.comment1 = item.comments.getOrNull(0)
            binding.comment2 = item.comments.getOrNull(1)
            binding.comment3 = item.comments.getOrNull(2)
            // This applies the bound values now rather than on the next frame, so the row has its
            // content before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MainViewHolder.from(parent)

    override fun getItemCount() = dataset.size

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = dataset[position]
        holder.bind(item)
        // The listener is set again on every bind and captures this position's item. This stops a
        // recycled view from editing the post it showed before.
        holder.itemView.setOnClickListener {
            viewModel.editPost(item)
        }
    }

    fun removeItem(viewHolder: RecyclerView.ViewHolder) {
        removeItem(viewHolder.adapterPosition)
    }

    fun removeItem(idx: Int) {
        // The item is read before removeAt, which shifts later items down. This way the view model
        // gets the post that was actually at idx.
        viewModel.deletePost(dataset[idx])
        dataset.removeAt(idx)
        notifyItemRemoved(idx)
    }

}
