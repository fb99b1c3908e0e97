package javax.ws.rs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *<p>Identifies the Resource URI template.</p>
 *
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target( { ElementType.TYPE, ElementType.METHOD } )
public @interface UriTemplate 
{
   /**
    * The text for the UriTemplate.
    */
   String value();
   
   /**
    * If set true {$var} vars will be encoded before fill. By default is true.
    */
   boolean encode() default true;
   
   /**
    * If set true {$var} vars will be limited. By default is true.
    */
   boolean limited() default true;
}
