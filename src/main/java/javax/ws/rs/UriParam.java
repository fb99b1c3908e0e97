package javax.ws.rs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Any parameter in your Resource that can be used to utilize the parameters to match an 
 * incomming request.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target( { ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD } )
public @interface UriParam 
{
   /**
    * Specifies the name of the parameter to use in the uri template.
    */
   String value();
}
