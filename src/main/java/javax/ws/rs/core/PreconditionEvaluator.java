package javax.ws.rs.core;

import java.util.Date;

/**
 * Checks a request's conditional headers against a resource's entity tag, last-modified date, or
 * both. The returned Response describes the outcome.
 */
public interface PreconditionEvaluator
{
   /**
    * evaluate precondition header against either a {@link EntityTag} or a {@link Date}.
    * 
    * @param eTag the EntityTag representative of a resource state.
    * @return the {@link Response} describing the status of the {@link EntityTag}.
    */
   Response evaluate(EntityTag eTag);
   
   /**
    * evaluate precondition header against either a {@link EntityTag} or a {@link Date}.
    * 
    * @param lastModified the last modified date of a resource.
    * @return the {@link Response} describing the status of the {@link Date}.
    */
   Response evaluate(Date lastModified);
   
   /**
    * evaluate precondition header against either a {@link EntityTag} or a {@link Date}.
    * 
    * @param lastModified the last modified date of a resource.
    * @param eTag the EntityTag representative of a resource state.
    * @return the {@link Response} describing the status of the {@link EntityTag}.
    */
   Response evaluate(Date lastModified, EntityTag eTag);
   
}
