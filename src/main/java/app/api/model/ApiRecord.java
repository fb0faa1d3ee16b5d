/*
 * Holds one record as a flat set of public, nullable fields, each tagged through FieldKey with a
 * short key string from "a1" upward, plus a setter for each field that only assigns. No method
 * reads, checks or converts a value, so calling a setter and writing the public field directly
 * have exactly the same effect. The key numbers have gaps: "a21" and "a87" are not used, so a key
 * cannot be worked out from a field's position in the class. Every field is a reference type with
 * no initializer, so each starts as null and stays null until something sets it.
 */
package app.api.model;

import java.util.List;
import java.util.Map;
import java.util.Set;

// Plain data holder; each field is mapped to the short key given in its annotation.
public class ApiRecord {
    /**
     * The annotation carries the key, not the Java name, so renaming this field leaves "a1"
     * unchanged; keep every key in the class distinct, or one key would name two fields.
     */
    @FieldKey(name = "a1")
    public String authToken;

    @FieldKey(name = "a2")
    public String brand;

    @FieldKey(name = "a3")
    public String channel;

    @FieldKey(name = "a4")
    public String deviceModel;

    @FieldKey(name = "a5")
    public String email;

    @FieldKey(name = "a6")
    public String firstName;

    @FieldKey(name = "a7")
    public String groupName;

    @FieldKey(name = "a8")
    public String host;

    /**
     * Boxed Long rather than long, so null can mean "not present" instead of being forced to zero;
     * this class fixes no time unit.
     */
    @FieldKey(name = "a9")
    public Long installTime;

    @FieldKey(name = "a10")
    public String jobId;

    @FieldKey(name = "a11")
    public String key;

    /**
     * Integer rather than int, for the same reason: an unset level reads as null, not 0.
     */
    @FieldKey(name = "a12")
    public Integer level;

    @FieldKey(name = "a13")
    public String model;

    @FieldKey(name = "a14")
    public String name;

    @FieldKey(name = "a15")
    public String owner;

    /**
     * Declared as Object, so any value can be stored here; code that reads it must check the
     * runtime type before casting.
     */
    @FieldKey(name = "a16")
    public Object payload;

    /**
     * Holds whatever List instance was assigned, possibly null; nothing here creates an empty list
     * by default.
     */
    @FieldKey(name = "a17")
    public List<String> queue;

    /**
     * A String-to-String map; no ordering or key rules are imposed by this class.
     */
    @FieldKey(name = "a18")
    public Map<String, String> rules;

    @FieldKey(name = "a19")
    public String sessionId;

    @FieldKey(name = "a20")
    public String token;

    /**
     * The key jumps from "a20" to "a22"; no field in this class uses "a21".
     */
    @FieldKey(name = "a22")
    public String userAgent;

    @FieldKey(name = "a23")
    public String version;

    @FieldKey(name = "a24")
    public String website;

    @FieldKey(name = "a25")
    public String extra;

    /**
     * Kept as text, not a number; nothing in this class parses or range-checks the year.
     */
    @FieldKey(name = "a26")
    public String year;

    @FieldKey(name = "a27")
    public List<String> zones;

    /**
     * Values are typed as Object, so entries may hold mixed types that readers must check before
     * use.
     */
    @FieldKey(name = "a28")
    public Map<String, Object> attributes;

    @FieldKey(name = "a29")
    public String bodyText;

    @FieldKey(name = "a30")
    public String contentType;

    @FieldKey(name = "a31")
    public String dataPath;

    @FieldKey(name = "a32")
    public Integer errorCode;

    @FieldKey(name = "a33")
    public String fileName;

    @FieldKey(name = "a34")
    public Integer groupId;

    @FieldKey(name = "a35")
    public String headerLine;

    @FieldKey(name = "a36")
    public String importKey;

    @FieldKey(name = "a37")
    public Integer jobCount;

    @FieldKey(name = "a38")
    public String keyword;

    @FieldKey(name = "a39")
    public String label;

    @FieldKey(name = "a40")
    public Long modifiedTime;

    @FieldKey(name = "a41")
    public String nickname;

    @FieldKey(name = "a42")
    public String originUrl;

    @FieldKey(name = "a43")
    public String prefix;

    @FieldKey(name = "a44")
    public String quality;

    @FieldKey(name = "a45")
    public String region;

    @FieldKey(name = "a46")
    public Map<String, String> headerMap;

    @FieldKey(name = "a47")
    public List<String> tags;

    @FieldKey(name = "a48")
    public Long updatedAt;

    @FieldKey(name = "a49")
    public String versionName;

    @FieldKey(name = "a50")
    public Map<String, String> extraParams;

    @FieldKey(name = "a51")
    public List<String> excludes;

    @FieldKey(name = "a52")
    public Map<String, Object> options;

    @FieldKey(name = "a53")
    public Map<String, Object> settings;

    @FieldKey(name = "a54")
    public String avatarUrl;

    @FieldKey(name = "a55")
    public String bucket;

    @FieldKey(name = "a56")
    public String countryCode;

    @FieldKey(name = "a57")
    public Integer durationSec;

    /**
     * A plain string; no date format is parsed or enforced here.
     */
    @FieldKey(name = "a58")
    public String expireDate;

    @FieldKey(name = "a59")
    public String folderName;

    @FieldKey(name = "a60")
    public String goodsId;

    @FieldKey(name = "a61")
    public List<String> hosts;

    @FieldKey(name = "a62")
    public String imageUrl;

    @FieldKey(name = "a63")
    public List<String> journal;

    @FieldKey(name = "a64")
    public Map<String, Object> keyValues;

    @FieldKey(name = "a65")
    public Long loadTime;

    @FieldKey(name = "a66")
    public Map<String, String> metaData;

    @FieldKey(name = "a67")
    public Map<String, String> namesMap;

    @FieldKey(name = "a68")
    public List<String> optionList;

    @FieldKey(name = "a69")
    public Long pauseTime;

    @FieldKey(name = "a70")
    public Long queryTime;

    @FieldKey(name = "a71")
    public Long refreshTime;

    /**
     * Boxed Integer values, so readers should allow for null entries when unboxing.
     */
    @FieldKey(name = "a72")
    public Map<String, Integer> scores;

    @FieldKey(name = "a73")
    public Integer timeout;

    @FieldKey(name = "a74")
    public Integer uploadCount;

    @FieldKey(name = "a75")
    public Integer viewCount;

    @FieldKey(name = "a76")
    public String wechatId;

    @FieldKey(name = "a77")
    public Map<String, Object> extraInfo;

    /**
     * Element type is left open as Object, so the set may mix value types.
     */
    @FieldKey(name = "a78")
    public Set<Object> yieldSet;

    @FieldKey(name = "a79")
    public String zipCode;

    @FieldKey(name = "a80")
    public String sourceUrl;

    @FieldKey(name = "a81")
    public String baseUrl;

    @FieldKey(name = "a82")
    public String cookieHeader;

    @FieldKey(name = "a83")
    public String deviceId;

    @FieldKey(name = "a84")
    public String endpoint;

    @FieldKey(name = "a85")
    public Set<String> flags;

    @FieldKey(name = "a86")
    public String guestToken;

    /**
     * The key skips from "a86" to "a88"; "a87" belongs to no field in this class.
     */
    @FieldKey(name = "a88")
    public String hostName;

    /**
     * Assigns the argument as given: no trimming, validation or null check, so passing null clears
     * the field.
     */
    public void setAuthToken(String str) {
        this.authToken = str;
    }

    public void setBrand(String str) {
        this.brand = str;
    }

    public void setChannel(String str) {
        this.channel = str;
    }

    public void setDeviceModel(String str) {
        this.deviceModel = str;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setFirstName(String str) {
        this.firstName = str;
    }

    public void setGroupName(String str) {
        this.groupName = str;
    }

    public void setHost(String str) {
        this.host = str;
    }

    /**
     * Accepts null, which puts installTime back to unset; the number is stored with no unit
     * conversion.
     */
    public void setInstallTime(Long l) {
        this.installTime = l;
    }

    public void setJobId(String str) {
        this.jobId = str;
    }

    public void setKey(String str) {
        this.key = str;
    }

    public void setLevel(Integer num) {
        this.level = num;
    }

    public void setModel(String str) {
        this.model = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setOwner(String str) {
        this.owner = str;
    }

    /**
     * Stores any object reference unchanged; the field's declared type puts no limit on what is
     * passed.
     */
    public void setPayload(Object obj) {
        this.payload = obj;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
     * list are visible through this record, and the reverse.
     */
    public void setQueue(List<String> list) {
        this.queue = list;
    }

    /**
     * Stores the caller's map reference directly, with the same sharing as the list setters: edits
     * on either side are seen by both.
     */
    public void setRules(Map<String, String> map) {
        this.rules = map;
    }

    public void setSessionId(String str) {
        this.sessionId = str;
    }

    public void setToken(String str) {
        this.token = str;
    }

    public void setUserAgent(String str) {
        this.userAgent = str;
    }

    public void setVersion(String str) {
        this.version = str;
    }

    public void setWebsite(String str) {
        this.website = str;
    }

    public void setExtra(String str) {
        this.extra = str;
    }

    public void setYear(String str) {
        this.year = str;
    }

    public void setZones(List<String> list) {
        this.zones = list;
    }

    /**
     * Setters do not follow key order; this one writes the field tagged "a84".
     */
    public void setEndpoint(String str) {
        this.endpoint = str;
    }

    public void setBodyText(String str) {
        this.bodyText = str;
    }

    /**
     * Same shared-reference rule as setQueue: the tags list is not copied.
     */
    public void setTags(List<String> list) {
        this.tags = list;
    }

    public void setImportKey(String str) {
        this.importKey = str;
    }

    public void setAvatarUrl(String str) {
        this.avatarUrl = str;
    }

    public void setExpireDate(String str) {
        this.expireDate = str;
    }

    public void setLoadTime(Long l) {
        this.loadTime = l;
    }

    public void setPauseTime(Long l) {
        this.pauseTime = l;
    }

    public void setQueryTime(Long l) {
        this.queryTime = l;
    }

    public void setRefreshTime(Long l) {
        this.refreshTime = l;
    }

    public void setWechatId(String str) {
        this.wechatId = str;
    }

    public void setZipCode(String str) {
        this.zipCode = str;
    }

    public void setSourceUrl(String str) {
        this.sourceUrl = str;
    }

    public void setCookieHeader(String str) {
        this.cookieHeader = str;
    }

    public void setDeviceId(String str) {
        this.deviceId = str;
    }

    /**
     * The set is stored by reference, so duplicates are handled by whichever Set implementation
     * the caller passes.
     */
    public void setFlags(Set<String> set) {
        this.flags = set;
    }

    public void setHostName(String str) {
        this.hostName = str;
    }

    /**
     * Shares the caller's map; since values are Object, nothing here checks what types they hold.
     */
    public void setAttributes(Map<String, Object> map) {
        this.attributes = map;
    }

    public void setContentType(String str) {
        this.contentType = str;
    }

    public void setDataPath(String str) {
        this.dataPath = str;
    }

    public void setErrorCode(Integer num) {
        this.errorCode = num;
    }

    public void setFileName(String str) {
        this.fileName = str;
    }

    public void setGroupId(Integer num) {
        this.groupId = num;
    }

    public void setHeaderLine(String str) {
        this.headerLine = str;
    }

    public void setJobCount(Integer num) {
        this.jobCount = num;
    }

    public void setKeyword(String str) {
        this.keyword = str;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    /**
     * Null is accepted and leaves modifiedTime unset; no check relates it to updatedAt or any
     * other time field.
     */
    public void setModifiedTime(Long l) {
        this.modifiedTime = l;
    }

    public void setNickname(String str) {
        this.nickname = str;
    }

    public void setOriginUrl(String str) {
        this.originUrl = str;
    }

    public void setPrefix(String str) {
        this.prefix = str;
    }

    public void setQuality(String str) {
        this.quality = str;
    }

    public void setRegion(String str) {
        this.region = str;
    }

    public void setHeaderMap(Map<String, String> map) {
        this.headerMap = map;
    }

    /**
     * Independent of modifiedTime and the other Long time fields; setting one never changes
     * another.
     */
    public void setUpdatedAt(Long l) {
        this.updatedAt = l;
    }

    public void setVersionName(String str) {
        this.versionName = str;
    }

    /**
     * Stores the reference as is; a null map and an empty map stay distinct after this call.
     */
    public void setExtraParams(Map<String, String> map) {
        this.extraParams = map;
    }

    public void setExcludes(List<String> list) {
        this.excludes = list;
    }

    public void setOptions(Map<String, Object> map) {
        this.options = map;
    }

    public void setSettings(Map<String, Object> map) {
        this.settings = map;
    }

    public void setBucket(String str) {
        this.bucket = str;
    }

    public void setCountryCode(String str) {
        this.countryCode = str;
    }

    public void setDurationSec(Integer num) {
        this.durationSec = num;
    }

    public void setFolderName(String str) {
        this.folderName = str;
    }

    public void setGoodsId(String str) {
        this.goodsId = str;
    }

    public void setHosts(List<String> list) {
        this.hosts = list;
    }

    public void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public void setJournal(List<String> list) {
        this.journal = list;
    }

    public void setKeyValues(Map<String, Object> map) {
        this.keyValues = map;
    }

    public void setMetaData(Map<String, String> map) {
        this.metaData = map;
    }

    public void setNamesMap(Map<String, String> map) {
        this.namesMap = map;
    }

    public void setOptionList(List<String> list) {
        this.optionList = list;
    }

    /**
     * Shares the caller's map, so Integer values added later through that map appear here too.
     */
    public void setScores(Map<String, Integer> map) {
        this.scores = map;
    }

    public void setTimeout(Integer num) {
        this.timeout = num;
    }

    public void setUploadCount(Integer num) {
        this.uploadCount = num;
    }

    public void setViewCount(Integer num) {
        this.viewCount = num;
    }

    public void setExtraInfo(Map<String, Object> map) {
        this.extraInfo = map;
    }

    /**
     * Stores the caller's set without copying; element types are not restricted.
     */
    public void setYieldSet(Set<Object> set) {
        this.yieldSet = set;
    }

    public void setBaseUrl(String str) {
        this.baseUrl = str;
    }

    /**
     * Like every setter here, it changes only its own field, so setting guestToken leaves token
     * and authToken as they were.
     */
    public void setGuestToken(String str) {
        this.guestToken = str;
    }
}
