/*
 * Stand-in for the CRS room server: the TCP server the app's rooms talk to through
 * com.tg.live.crsprotecal (NetBase + libprotecal). It speaks the frames of src/main/cpp/protecal.c
 * ('C' 'R' 1, u32 length, u32 type, payload, u16 payload sum; big-endian) and keeps the rooms in
 * memory: it answers the room login 5417 (5423, then the room info 5373, the user list 5694 and the
 * count 5668), tells the others who came (5653) and who left (5526), sends chat 5555 to the whole
 * room, turns a gift request 5690 (paid at the backend) into the gift notify 5610, keeps the coins
 * each anchor has received from paid gifts and sends that total (5648) to a user entering the room
 * and to the whole room after each paid gift, answers heartbeats (type 1 -> 2) and ends a room on
 * request (5644).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class CrsServer {

    // The room data: logins refused (by room, by user) with their reason, and the viewers seated
    // in every room before anyone logs in (uid, name, photo number, weight).
    static final Map<Integer, String> CLOSED_ROOMS = Map.of(900000, "This room is closed");
    static final Map<Long, String> BANNED_USERS = Map.of(900001L, "This account may not enter rooms");
    static final Object[][] SEATED = {{100001L, "Amy", 1, 30}, {100002L, "Ben", 2, 20}, {100003L, "Cid", 3, 10}};

    static final int HEAD = 11, EXTRA = 13, MAX = 2560, MAX_LIST = 20;
    // The app registers its receivers right after sending the login, so answers wait a little.
    static final long ANSWER_DELAY_MS = 150;

    private static ServerSocket server;
    private static final Map<Integer, Room> rooms = new ConcurrentHashMap<>();
    // coins received from paid gifts, by anchor
    private static final Map<Long, Long> anchorCoins = new ConcurrentHashMap<>();
    private static final AtomicLong guids = new AtomicLong();
    private static final AtomicLong beats = new AtomicLong();
    private static final Gson gson = new Gson();
    private static final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "crs-standin-send");
        t.setDaemon(true);
        return t;
    });

    private CrsServer() {
    }

    public static synchronized int start() {
        if (server == null) {
            try {
                server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Thread accept = new Thread(CrsServer::acceptLoop, "crs-standin");
            accept.setDaemon(true);
            accept.start();
        }
        return server.getLocalPort();
    }

    public static synchronized int port() {
        return server == null ? 0 : server.getLocalPort();
    }

    /** Tells everyone in the room that the live has ended (5644) and closes the room. */
    public static void endRoom(int roomId) {
        Room room = rooms.remove(roomId);
        if (room == null) return;
        JsonObject data = new JsonObject();
        data.addProperty("audience", String.valueOf(room.seen.size() + SEATED.length));
        data.addProperty("m", String.valueOf(room.giftCount));
        data.addProperty("newfans", "0");
        data.addProperty("activetime", (int) ((System.currentTimeMillis() - room.openedAt) / 1000));
        data.addProperty("showtimes", String.valueOf(room.logins));
        data.addProperty("liketimes", "0");
        for (Client c : room.members) {
            c.room = null;
            c.send(5644, data);
        }
    }

    /** Drops the link of everyone in the room, as a lost network does; their rooms stay open. */
    public static void dropLinks(int roomId) {
        Room room = rooms.get(roomId);
        if (room != null) for (Client c : room.members) c.close();
    }

    /** How many heartbeats the app's links have sent so far. */
    public static long beats() {
        return beats.get();
    }

    /** How many app users are in the room now. */
    public static int members(int roomId) {
        Room room = rooms.get(roomId);
        return room == null ? 0 : room.members.size();
    }

    // ---- frames

    static byte[] frame(int type, byte[] payload) {
        int sum = 0;
        for (byte b : payload) sum += b & 0xFF;
        ByteBuffer out = ByteBuffer.allocate(payload.length + EXTRA);
        out.put((byte) 'C').put((byte) 'R').put((byte) 1).putInt(payload.length + EXTRA).putInt(type)
                .put(payload).putShort((short) sum);
        return out.array();
    }

    private static void acceptLoop() {
        while (true) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> new Client(s).run(), "crs-standin-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static final class Room {
        final int id;
        final long openedAt = System.currentTimeMillis();
        final List<Client> members = new CopyOnWriteArrayList<>();
        final Set<Long> seen = ConcurrentHashMap.newKeySet();
        volatile long anchorId;
        volatile int logins;
        volatile long giftCount;

        Room(int id) {
            this.id = id;
        }

        int count() {
            return members.size() + SEATED.length;
        }

        void sendAll(int type, JsonObject json, Client except) {
            for (Client c : members) if (c != except) c.send(type, json);
        }

        JsonObject countJson() {
            JsonObject count = new JsonObject();
            count.addProperty("count", count());
            count.addProperty("anchorid", anchorId);
            count.addProperty("roomid", id);
            count.addProperty("timestamp", System.currentTimeMillis() / 1000);
            return count;
        }
    }

    private static final class Client {
        final Socket socket;
        OutputStream out;
        volatile Room room;
        long uid;
        String nick = "";
        int pnum;

        Client(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(int type, JsonObject json) {
            byte[] payload = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
            if (payload.length + EXTRA > MAX) return;
            sendFrame(frame(type, payload));
        }

        synchronized void sendFrame(byte[] frame) {
            try {
                out.write(frame);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void run() {
            try (Socket s = socket) {
                out = s.getOutputStream();
                DataInputStream in = new DataInputStream(s.getInputStream());
                while (true) {
                    if (in.readUnsignedByte() != 'C' || in.readUnsignedByte() != 'R' || in.readUnsignedByte() != 1) break;
                    int length = in.readInt();
                    int type = in.readInt();
                    if (length < EXTRA || length > MAX) break;
                    byte[] payload = new byte[length - EXTRA];
                    in.readFully(payload);
                    int sum = 0;
                    for (byte b : payload) sum += b & 0xFF;
                    if ((sum & 0xFFFF) != in.readUnsignedShort()) continue;
                    onFrame(type, payload);
                }
            } catch (IOException e) {
                // the app closed the link
            } finally {
                leave(0);
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        void onFrame(int type, byte[] payload) {
            if (type == 1) {
                // beat: uid i64, roomId i32, answered with the same body
                if (payload.length >= 12 && uid == 0) uid = ByteBuffer.wrap(payload).getLong();
                beats.incrementAndGet();
                sendFrame(frame(2, payload));
                return;
            }
            JsonObject json;
            try {
                json = JsonParser.parseString(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            switch (type) {
                case 5417: login(json); break;
                case 5447: leave(optInt(json, "type")); break;
                case 5555: chat(json); break;
                case 5690: gift(json); break;
                default: break;
            }
        }

        void login(JsonObject rq) {
            leave(0);
            uid = optLong(rq, "uid");
            nick = optString(rq, "nick");
            pnum = optInt(rq, "pnum");
            int roomId = optInt(rq, "roomid");
            String refused = CLOSED_ROOMS.containsKey(roomId) ? CLOSED_ROOMS.get(roomId) : BANNED_USERS.get(uid);
            JsonObject rs = new JsonObject();
            rs.addProperty("res", refused == null ? 0 : 1);
            rs.addProperty("reason", refused == null ? "" : refused);
            rs.addProperty("uid", uid);
            rs.addProperty("name", nick);
            rs.addProperty("pnum", pnum);
            rs.addProperty("timestamp", System.currentTimeMillis() / 1000);
            if (refused != null) {
                later.schedule(() -> send(5423, rs), ANSWER_DELAY_MS, TimeUnit.MILLISECONDS);
                return;
            }
            Room r = rooms.computeIfAbsent(roomId, Room::new);
            if (r.anchorId == 0) r.anchorId = optLong(rq, "aid");
            r.logins++;
            r.seen.add(uid);
            r.members.add(this);
            room = r;
            later.schedule(() -> {
                send(5423, rs);
                send(5373, roomInfo(r));
                send(5694, userList(r));
                send(5668, r.countJson());
                send(5648, coinsJson(r.anchorId));
                r.sendAll(5653, userInfo(uid, nick, pnum, 0), this);
                r.sendAll(5668, r.countJson(), this);
            }, ANSWER_DELAY_MS, TimeUnit.MILLISECONDS);
        }

        JsonObject roomInfo(Room r) {
            JsonObject info = new JsonObject();
            info.addProperty("code", 0);
            info.addProperty("roomid", r.id);
            info.addProperty("anchorid", r.anchorId);
            info.addProperty("state", 0);
            info.addProperty("count", r.count());
            info.addProperty("timestamp", System.currentTimeMillis() / 1000);
            info.addProperty("atotal", String.valueOf(anchorCoins.getOrDefault(r.anchorId, 0L)));
            info.addProperty("switch", 0);
            JsonArray msg = new JsonArray();
            JsonObject welcome = new JsonObject();
            welcome.addProperty("content", "Welcome " + nick + ", " + r.count() + " in room " + r.id);
            msg.add(welcome);
            info.add("msg", msg);
            return info;
        }

        JsonObject userList(Room r) {
            JsonArray list = new JsonArray();
            for (Object[] s : SEATED) list.add(userInfo((Long) s[0], (String) s[1], (Integer) s[2], (Integer) s[3]));
            for (Client c : r.members) {
                if (list.size() >= MAX_LIST) break;
                list.add(userInfo(c.uid, c.nick, c.pnum, 0));
            }
            JsonObject notify = new JsonObject();
            notify.add("ulist", list);
            return notify;
        }

        JsonObject userInfo(long id, String name, int photo, int weight) {
            JsonObject u = new JsonObject();
            u.addProperty("uid", id);
            u.addProperty("name", name);
            u.addProperty("pnum", photo);
            u.addProperty("weight", weight);
            return u;
        }

        void leave(int type) {
            Room r = room;
            room = null;
            if (r == null || !r.members.remove(this)) return;
            JsonObject left = new JsonObject();
            left.addProperty("srcUid", uid);
            left.addProperty("roomid", r.id);
            left.addProperty("type", type);
            left.addProperty("count", r.count());
            r.sendAll(5526, left, null);
            r.sendAll(5668, r.countJson(), null);
        }

        void chat(JsonObject rq) {
            Room r = room;
            if (r == null) return;
            rq.addProperty("srcUid", uid);
            if (optString(rq, "srcName").isEmpty()) rq.addProperty("srcName", nick);
            if (optInt(rq, "srcPhoto") == 0) rq.addProperty("srcPhoto", pnum);
            r.sendAll(5555, rq, null);
        }

        void gift(JsonObject rq) {
            Room r = room;
            if (r == null) return;
            int useCount = optInt(rq, "useCount");
            // a gift bought with coins is paid for at the backend; too few coins and nothing is sent
            long paid = optInt(rq, "usePacket") == 0 ? Backend.spend(uid, optInt(rq, "propid"), useCount) : 0;
            if (paid < 0) return;
            long destUid = optLong(rq, "destUid");
            String destName = "";
            for (Client c : r.members) if (c.uid == destUid) destName = c.nick;
            JsonObject notify = new JsonObject();
            notify.addProperty("guid", uid + "-" + guids.incrementAndGet());
            notify.addProperty("propID", optInt(rq, "propid"));
            notify.addProperty("propName", optString(rq, "propName"));
            notify.addProperty("useCount", useCount);
            notify.addProperty("type", optInt(rq, "type"));
            notify.addProperty("srcUid", uid);
            notify.addProperty("srcName", nick);
            notify.addProperty("srcPhoto", pnum);
            notify.addProperty("destUid", destUid);
            notify.addProperty("destName", destName);
            notify.addProperty("giftUrl", "");
            if (rq.has("drawPoints")) {
                notify.add("drawPoints", rq.get("drawPoints"));
                notify.add("canvasWidth", rq.get("canvasWidth"));
                notify.add("canvasHeight", rq.get("canvasHeight"));
            }
            r.giftCount += useCount;
            r.sendAll(5610, notify, null);
            if (paid > 0) {
                anchorCoins.merge(r.anchorId, paid, Long::sum);
                r.sendAll(5648, coinsJson(r.anchorId), null);
            }
        }
    }

    /** The anchor's total of coins received, as 5648 carries it. */
    private static JsonObject coinsJson(long anchorId) {
        JsonObject coins = new JsonObject();
        coins.addProperty("atotal", String.valueOf(anchorCoins.getOrDefault(anchorId, 0L)));
        return coins;
    }

    private static String optString(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int optInt(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static long optLong(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }
}
