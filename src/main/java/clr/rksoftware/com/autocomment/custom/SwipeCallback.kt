/*
 * Turns ItemTouchHelper swipes into calls to the swipe lambda. While a row slides sideways, it
 * also paints a colored strip with an icon in the space the row uncovers. The icon, its size and
 * the background color are resolved once in init. onChildDraw then reuses them on every frame
 * before the base class moves the row.
 */
package clr.rksoftware.com.autocomment.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * colorCode must be a string Color.parseColor accepts, such as "#RRGGBB", or construction throws
 * IllegalArgumentException.
 */
class SwipeCallback (
        context: Context,
        dragDirs: Int,
        swipeDirs: Int,
        iconId: Int,
        colorCode: String,
        val swipe: (viewHolder: RecyclerView.ViewHolder) -> Unit)
    : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    private val icon : Drawable
    private val intrinsicWidth : Int
    private val intrinsicHeight : Int
    private val background : ColorDrawable
    private val backgroundColor : Int
    private val clearPaint : Paint

    init {
        // If iconId resolves to no drawable, the !! throws NullPointerException during
        // construction.
        icon = ContextCompat.getDrawable(context, iconId)!!
        intrinsicWidth = icon.intrinsicWidth
        intrinsicHeight = icon.intrinsicHeight
        backgroundColor = Color.parseColor(colorCode)
        background = ColorDrawable(backgroundColor)
        clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = TODO("Not yet implemented")

    /**
     * The direction is ignored, so a swipe either way hands the same holder to swipe.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) { swipe(viewHolder) }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemView = viewHolder.itemView
        // Integer division centres the icon vertically. A 120 px row with a 48 px icon gives 36
        // px, which is also used as the inset from the row's side edge.
        val iconMargin = (itemView.height - intrinsicHeight) / 2
        // A positive dX means a rightward swipe, so the strip starts at the left edge. Otherwise
        // it grows leftwards from the right edge.
        if (dX > 0) {
            background.setBounds(itemView.left, itemView.top, dX.toInt(), itemView.bottom)
            icon.setBounds(
                    itemView.left + iconMargin,
                    itemView.top + iconMargin,
                    itemView.left + iconMargin + intrinsicWidth,
                    itemView.bottom - iconMargin)
        } else {
            // Here dX is zero or negative, so right + dX lies left of the right edge. A dX of -200
            // on a row with right 1080 fills 880 to 1080.
            background.setBounds(
                    itemView.right + dX.toInt(),
                    itemView.top,
                    itemView.right,
                    itemView.bottom)
            icon.setBounds(
                    itemView.right - iconMargin - intrinsicWidth,
                    itemView.top + iconMargin,
                    itemView.right - iconMargin,
                    itemView.bottom - iconMargin)
        }
        background.draw(c)
        // The clip keeps the icon within the uncovered strip, so early in a swipe only part of it
        // shows. save and restore stop the clip from affecting later drawing.
        c.save()
        if (dX > 0)
            c.clipRect(itemView.left, itemView.top, dX.toInt(), itemView.bottom)
        else
            c.clipRect(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)

        icon.draw(c)
        c.restore()
        // The base call moves the row by dX after the strip is painted, so the row is drawn over
        // the background.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
