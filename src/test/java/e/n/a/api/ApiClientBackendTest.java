package e.n.a.api;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import standin.Backend;

@RunWith(RobolectricTestRunner.class)
public class ApiClientBackendTest {

    @After
    public void tearDown() {
        System.clearProperty("live.backend");
    }

    @Test
    public void nicknameSearchReachesTheBackendSetByProperty() throws Exception {
        System.setProperty("live.backend", Backend.start());
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "mi");
        params.put("type", "0");
        params.put("max", "10");
        params.put("skip", "0");

        String json = ApiClient.getSocialApi().searchUsers(params).blockingFirst();

        JSONArray list = new JSONObject(json).getJSONArray("list");
        assertEquals(1, list.length());
        assertEquals(20002L, list.getJSONObject(0).getLong("user_id"));
    }
}
