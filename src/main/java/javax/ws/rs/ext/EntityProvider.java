package javax.ws.rs.ext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.ws.rs.core.MultivaluedMap;

/**
 * Rapresent any provider that can be used to read/write entities as MessageBody.
 *
 * @param <T> the object type to read/write.
 */
@Contract
public interface EntityProvider <T>
{
   /**
    * Reads the entity from input stream.
    * 
    * @param type is the abject type. 
    * @param mediaType the media-type from the entity.
    * @param httpHeaders the incoming httpHeaders.
    * @param entityStream the input stream.
    * @return instance of the object <T>
    * @throws IOException if fails.
    */
   T readFrom(Class<T> type, String mediaType, MultivaluedMap<String, String> httpHeaders, 
         InputStream entityStream) throws IOException;
   
   /**
    * Writes the entity into the output stream.
    * 
    * @param entity the object of type <T>
    * @param httpHeaders the outgoing httpHeaders.
    * @param entityStream the output stream.
    * @throws IOException if fails.
    */
   void writeTo(T entity, MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream)
         throws IOException;
   
   /**
    * Returns true if the provider is able to process the type.
    * 
    * @param type the object type.
    * @return true if provider DO support object type.
    */
   boolean supports(Class<?> type);
}
