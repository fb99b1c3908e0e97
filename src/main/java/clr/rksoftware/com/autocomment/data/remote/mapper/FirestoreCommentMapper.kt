package clr.rksoftware.com.autocomment.data.remote.mapper

import clr.rksoftware.com.autocomment.data.local.entity.CommentEntity
import clr.rksoftware.com.autocomment.data.remote.dto.FirestoreCommentDTO

/**
 * Mapper: FirestoreCommentDTO -> CommentEntity (data local)
 *
 * Convierte el DTO de Firestore a CommentEntity para guardar en Room.
 *
 * Campos de FirestoreCommentDTO:
 * - uid -> uid
 * - text -> text
 * - category -> category
 * - likeSim -> likeSim
 */
object FirestoreCommentMapper {
    /**
     * Convierte un DTO de Firestore a CommentEntity para Room.
     *
     * @param dto DTO recibido de Firestore
     * @param existingId ID local si el comentario ya existe en BD (para updates)
     * @return CommentEntity listo para guardar en Room
     */
    fun toEntity(
        dto: FirestoreCommentDTO,
        existingId: Long? = null
    ): CommentEntity {
        // Passing existingId keeps the local row's id; without it id is 0. createdAt is stamped
        // at mapping time, not taken from the DTO.
        return CommentEntity(
            id = existingId ?: 0,
            uid = dto.uid,
            text = dto.text,
            category = dto.category,
            likeSim = dto.likeSim,
            createdAt = System.currentTimeMillis()
        )
    }
}
