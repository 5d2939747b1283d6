/*
 * Part of the stand-in for the app's server (see Backend): stands in for Aliyun OSS, where the app's
 * OSS SDK puts uploaded images. With an IP endpoint the SDK sends PutObject path style
 * (PUT /{bucket}/{key}, signed "OSS <AccessKeyId>:<signature>" with the STS token in
 * x-oss-security-token). Only credentials issued by /p/upload/getAliOssUploadAuthParams
 * (ProfileRoutes) are accepted; the bytes are kept in memory, keyed "bucket/key".
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OssRoutes implements Routes {

    private final Map<String, String> issued = new HashMap<>();
    private final Map<String, byte[]> objects = new LinkedHashMap<>();

    @Override
    public void register(Backend b) {
        String pattern = "/{bucket}";
        for (int depth = 1; depth <= 4; depth++) {
            pattern += "/{k" + depth + "}";
            int parts = depth;
            b.add("PUT", pattern, true, req -> {
                String auth = req.headers.getFirst("Authorization");
                // The signature after the colon goes unchecked, unlike OSS, which rejects a wrong
                // one.
                String id = auth != null && auth.startsWith("OSS ") && auth.indexOf(':') > 4
                        ? auth.substring(4, auth.indexOf(':')) : null;
                String token = issued.get(id);
                if (token == null || !token.equals(req.headers.getFirst("x-oss-security-token"))) {
                    String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>InvalidAccessKeyId</Code>"
                            + "<Message>The OSS Access Key Id you provided does not exist in our records.</Message>"
                            + "<RequestId>" + b.token(12) + "</RequestId><HostId>127.0.0.1</HostId></Error>";
                    return new Backend.Raw(403, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
                }
                StringBuilder key = new StringBuilder();
                for (int i = 1; i <= parts; i++) {
                    key.append(i > 1 ? "/" : "").append(req.str("k" + i));
                }
                synchronized (this) {
                    objects.put(req.str("bucket") + "/" + key, req.body);
                }
                return new Backend.Raw(200, "application/xml", new byte[0]);
            });
        }
    }

    /** Called by the upload-auth route for each credential it hands out. */
    synchronized void issue(String accessKeyId, String securityToken) {
        issued.put(accessKeyId, securityToken);
    }

    /** Test control: the objects stored so far, "bucket/key" to bytes. */
    public synchronized Map<String, byte[]> objects() {
        return new LinkedHashMap<>(objects);
    }
}
