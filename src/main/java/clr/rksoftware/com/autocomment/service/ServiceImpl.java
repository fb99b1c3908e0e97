/*
 * Reads an on/off ads switch from a remote config endpoint and saves it as the stored `ads`
 * property.
 */
package clr.rksoftware.com.autocomment.service;

import clr.rksoftware.com.autocomment.controllers.MainController;

import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public class ServiceImpl {

	public void updateAds(){
		String url = "http://config.example/index.php/trivia";
		String response=null;
		RestTemplate rest = new RestTemplate();
		rest.getMessageConverters().add(new MappingJackson2HttpMessageConverter());		
		try{
			response = rest.getForObject(url, String.class);
		}catch (Exception e){
			e.getMessage();
		}
		// A failed request leaves `response` null, so the stored value stays unchanged. Quotes are
		// stripped first, so a JSON body "on" is saved as on, and any other text is ignored.
		if(response!= null){
			response = response.replaceAll("\"", "");
			if("off".equals(response) || "on".equals(response)){
				MainController.getInstance().getDbController().saveOrUpdateProperty("ads", response);
			}
		}
	} 

}
