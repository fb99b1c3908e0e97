package clr.rksoftware.com.autocomment.utils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Clase programada para convertir un objeto en json y el json en objeto
 */
public class JsonUtils {
    /**
     * Retorna un json con el objeto que fue enviado como parametro.
     */
    public static String toJson(Object o) {
        ObjectMapper mapper = new ObjectMapper();
        String jsonInString = null;
        try {
            jsonInString = mapper.writeValueAsString(o);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when Jackson cannot serialize the object, so callers must handle null.
        return jsonInString;
    }

    public static JSONObject toJsonObject(Object object){
        JSONObject jsonObject =null;
        try {
            // Converts through Jackson's JSON text, so keys follow Jackson's field naming; a
            // JSONException leaves the result null.
            jsonObject = new JSONObject(toJson(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    /**
     * Retorna un objeto de la clase que se envie en el segundo parametro
     * basado en el String json enviado
     */
    public static Object toObject(String json, Class clase) {
        Object o = null;
        ObjectMapper mapper = new ObjectMapper();
        // json must be non-null; blank or whitespace-only input returns null without parsing, as
        // does a failed read.
        if(!json.trim().isEmpty()){
            try {
                o = mapper.readValue(json, clase);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return o;
    }
}
