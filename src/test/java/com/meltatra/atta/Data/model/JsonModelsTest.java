/*
 * Passes the app's models through Gson to pin the JSON names they read and write, and checks that
 * three accessors refuse with a RuntimeException.
 */
package com.meltatra.atta.Data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.meltatra.atta.Data.model.body.ActivityBodyModel;
import com.meltatra.atta.Data.model.response.App2AppResponseModel;
import com.meltatra.atta.Data.model.response.ErrorResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonModelsTest {
    private final Gson json = new Gson();

    @Test
    public void readsTheAnnotatedNames() {
        // Each key maps to a differently named getter, such as error_code to getErrorCode and
        // main_message.sub_header to getSub_header, so these fields are filled only under the JSON
        // names.
        ErrorResponseModel error = json.fromJson("{\"error_code\":\"E42\",\"remaining_retries\":2,"
                + "\"main_message\":{\"header\":\"Sorry\",\"sub_header\":\"Try later\"}}", ErrorResponseModel.class);
        assertEquals("E42", error.getErrorCode());
        assertEquals(2, error.getRemainingRetries());
        assertEquals("Sorry", error.getMainMessage().getHeader());
        assertEquals("Try later", error.getMainMessage().getSub_header());

        // image_url and content_html must land in getUrlImage and getContent.
        TutorialModel tutorial = json.fromJson(
                "{\"image_url\":\"https://img/1.png\",\"content_html\":\"<p>1</p>\"}", TutorialModel.class);
        assertEquals("https://img/1.png", tutorial.getUrlImage());
        assertEquals("<p>1</p>", tutorial.getContent());

        // question and answer must read as header and body.
        ContentModel faq = json.fromJson("{\"question\":\"Why?\",\"answer\":\"Because\"}", ContentModel.class);
        assertEquals("Why?", faq.getHeader());
        assertEquals("Because", faq.getBody());
    }

    @Test
    public void writesTheAnnotatedNames() {
        // Only the version is set, yet the output must still hold a device_info object, so a new
        // body starts with one.
        ActivityBodyModel body = new ActivityBodyModel();
        body.setAppTosVersion(1.5);
        String written = json.toJson(body);
        assertTrue(written, written.contains("\"app_tos_version\":1.5"));
        assertTrue(written, written.contains("\"device_info\":{"));
        // The written key must be the JSON name, never the Kotlin property name.
        assertFalse(written, written.contains("appTosVersion"));
    }

    @Test
    public void integrityChecksRefuse() {
        // One getter, one setter and one more getter, so both reading and writing paths are
        // expected to throw.
        assertThrows(RuntimeException.class, () -> new InputModel().getInputType());
        assertThrows(RuntimeException.class, () -> new WelcomeContentModel().setAppTos(new TosModel()));
        assertThrows(RuntimeException.class, () -> new App2AppResponseModel().getResult());
    }
}
