/*
 * Part of the stand-in for the app's server (see Backend): stands in for the hosts the app downloads
 * files from and opens pages of (attachments, materials, textbooks, the policy page), which the setting
 * edu.files.baseUrl points here. A file is served from the seed folder data/files/ under the path that
 * the seed rows name (filePath, bookFilePath); the policy page shows the privacy text of data/app.json.
 */
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class FileRoutes implements Routes {

    @Override
    public void register(Backend b) {
        // ProfileUserPolicyActivity's page
        b.get("/p/link/page/privacy", req -> {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>隐私政策</title></head><body>"
                    + Json.str(b.doc("app").getAsJsonObject("privacy"), "content") + "</body></html>";
            return new Backend.Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        });
        // the files, e.g. GET /vip/zhsz-kaodian.pdf or /year/2/paper.pdf (an API path with fewer {vars} wins)
        String pattern = "/{k0}";
        for (int depth = 1; depth <= 2; depth++) {
            pattern += "/{k" + depth + "}";
            int parts = depth;
            b.open("GET", pattern, req -> {
                StringBuilder path = new StringBuilder(req.str("k0"));
                for (int i = 1; i <= parts; i++) {
                    path.append('/').append(req.str("k" + i));
                }
                return file(path.toString());
            });
        }
    }

    private static Backend.Raw file(String path) throws IOException {
        try (InputStream in = FileRoutes.class.getResourceAsStream("/backend/data/files/" + path)) {
            if (in == null) {
                return new Backend.Raw(404, "text/plain", new byte[0]);
            }
            return new Backend.Raw(200, path.endsWith(".pdf") ? "application/pdf" : "application/octet-stream", in.readAllBytes());
        }
    }
}
