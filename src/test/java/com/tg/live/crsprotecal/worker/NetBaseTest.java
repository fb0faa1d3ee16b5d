package com.tg.live.crsprotecal.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.CrsServer;

@RunWith(RobolectricTestRunner.class)
public class NetBaseTest {

    @Test
    public void roomLoginIsAnsweredThroughTheNativeUnpack() throws Exception {
        BlockingQueue<Object[]> received = new LinkedBlockingQueue<>();
        PackTool packTool = new PackTool();
        packTool.setLisnter(new JNIListner() {
            @Override
            public void onCommonRes(int result, Object res) {
                received.add(new Object[]{result, res});
            }

            @Override
            public void onManageUserRes(long uid, byte action, byte result, String msg) {
            }

            @Override
            public void onUserStateChanged(long uid, boolean enable) {
            }

            @Override
            public void onUserBeOperated(long uid, long operateId, byte action, String msg) {
            }
        });
        NetBase netBase = new NetBase(packTool, new Handler(Looper.getMainLooper()));
        assertTrue(netBase.connect("127.0.0.1", CrsServer.start()));
        try {
            netBase.sendData(packTool.getBeatPack(4242L, 7));
            netBase.sendCommonReq(5417, "{\"uid\":4242,\"nick\":\"Tess\",\"pnum\":3,\"roomid\":7,\"aid\":77}");
            Object[] answer = received.poll(5, TimeUnit.SECONDS);
            assertNotNull(answer);
            assertEquals(5423, answer[0]);
            JSONObject json = new JSONObject(new String((byte[]) answer[1], StandardCharsets.UTF_8));
            assertEquals(0, json.getInt("res"));
            assertEquals(4242L, json.getLong("uid"));
            assertEquals("Tess", json.getString("name"));
        } finally {
            netBase.disconnect();
        }
    }
}
