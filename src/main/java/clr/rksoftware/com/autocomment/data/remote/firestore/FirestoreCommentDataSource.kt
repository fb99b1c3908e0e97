package clr.rksoftware.com.autocomment.data.remote.firestore

import android.util.Log
import clr.rksoftware.com.autocomment.data.remote.dto.CommentCatalogDTO
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.tasks.await

/**
 * FirestoreCommentDataSource - DataSource para obtener catálogos de Firestore.
 *
 * Responsabilidades:
 * - Obtener documentos de comentarios desde Firestore
 * - Parsear DTOs desde documentos de Firestore
 * - Manejar errores
 *
 * Usa el SDK de Firestore para acceder a los documentos.
 */
@Singleton
class FirestoreCommentDataSource @Inject constructor(
    private val firestore: FirebaseFirestore
) {
    companion object {
        private const val TAG = "FirestoreCommentDataSource"
    }

    /**
     * Obtiene un catálogo de comentarios desde Firestore.
     *
     * @param documentPath Ruta completa del documento en Firestore
     *
     * @return Result con el DTO parseado o error
     */
    suspend fun fetchCatalog(documentPath: String): Result<CommentCatalogDTO> {
        return try {
            Log.d(TAG, "Fetching catalog from path: $documentPath")

            // await suspends until the Firestore read completes, and a failed read surfaces as an
            // exception in the catch blocks below.
            val documentSnapshot = firestore.document(documentPath).get().await()

            // A missing document still yields a snapshot, so absence is turned into a failure here
            // instead of being thrown.
            if (!documentSnapshot.exists()) {
                Log.e(TAG, "Document does not exist: $documentPath")
                return Result.failure(Exception("Document not found: $documentPath"))
            }

            // A null result is reported as a parse failure; mapping exceptions fall through to the
            // generic catch.
            val catalogDTO = documentSnapshot.toObject(CommentCatalogDTO::class.java)

            if (catalogDTO == null) {
                Log.e(TAG, "Failed to parse document to CommentCatalogDTO")
                return Result.failure(Exception("Failed to parse catalog"))
            }

            Log.d(TAG, "Successfully fetched catalog with ${catalogDTO.comments.size} comments, version=${catalogDTO.version}")
            Result.success(catalogDTO)

        } catch (e: FirebaseFirestoreException) {
            Log.e(TAG, "Firestore error while fetching catalog", e)
            Result.failure(e)
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error while fetching catalog", e)
            Result.failure(e)
        }
    }
}
