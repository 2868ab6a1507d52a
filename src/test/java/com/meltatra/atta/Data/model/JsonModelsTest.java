package com.meltatra.atta.Data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.meltatra.atta.Data.model.body.ActivityBodyModel;
import com.meltatra.atta.Data.model.response.App2AppResponseModel;
import com.meltatra.atta.Data.model.response.ErrorResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.lA;

@RunWith(RobolectricTestRunner.class)
public class JsonModelsTest {
    private final lA json = new lA();

    @Test
    public void readsTheAnnotatedNames() {
        ErrorResponseModel error = json.IconCompatParcelizer("{\"error_code\":\"E42\",\"remaining_retries\":2,"
                + "\"main_message\":{\"header\":\"Sorry\",\"sub_header\":\"Try later\"}}", ErrorResponseModel.class);
        assertEquals("E42", error.getErrorCode());
        assertEquals(2, error.getRemainingRetries());
        assertEquals("Sorry", error.getMainMessage().getHeader());
        assertEquals("Try later", error.getMainMessage().getSub_header());

        TutorialModel tutorial = json.IconCompatParcelizer(
                "{\"image_url\":\"https://img/1.png\",\"content_html\":\"<p>1</p>\"}", TutorialModel.class);
        assertEquals("https://img/1.png", tutorial.getUrlImage());
        assertEquals("<p>1</p>", tutorial.getContent());

        ContentModel faq = json.IconCompatParcelizer("{\"question\":\"Why?\",\"answer\":\"Because\"}", ContentModel.class);
        assertEquals("Why?", faq.getHeader());
        assertEquals("Because", faq.getBody());
    }

    @Test
    public void writesTheAnnotatedNames() {
        ActivityBodyModel body = new ActivityBodyModel();
        body.setAppTosVersion(1.5);
        String written = json.IconCompatParcelizer(body);
        assertTrue(written, written.contains("\"app_tos_version\":1.5"));
        assertTrue(written, written.contains("\"device_info\":{"));
        assertFalse(written, written.contains("appTosVersion"));
    }

    @Test
    public void integrityChecksRefuse() {
        assertThrows(RuntimeException.class, () -> new InputModel().getInputType());
        assertThrows(RuntimeException.class, () -> new WelcomeContentModel().setAppTos(new TosModel()));
        assertThrows(RuntimeException.class, () -> new App2AppResponseModel().getResult());
    }
}
