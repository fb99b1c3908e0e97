package javax.ws.rs.ext;

import java.text.ParseException;

/**
 * Used to supply to Request/Response objects custom types on Headers.
 *
 * @param <T> the type of the object to support in headers.
 */
@Contract
public interface HeaderProvider <T>
{
   /**
    * Turns the object of type <T> in an String.
    * 
    * @param entity the entity object.
    * @return the String value that define the entity.
    */
   String toString(T entity);
   
   /**
    * Converts the valued string in a entity object instance.
    * 
    * @param value the String value that define the entity.
    * @return the entity object.
    * @throws ParseException if can not read the string value and make an instance of the entity.
    */
   T fromString(String value) throws ParseException;
   
   /**
    * Returns true if the provider is able to process the type.
    * 
    * @param type the object type.
    * @return true if provider DO support object type.
    */
   boolean supports(Class<?> type);
}
