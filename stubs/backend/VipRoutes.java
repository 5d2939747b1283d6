/*
 * Part of the stand-in for the app's server (see Backend): VIP. For now the VIP status the home and
 * profile tabs show: the user's memberships (data/vip_users.json: per subject, vipType 1 = VIP,
 * 2 = SVIP, with an expiration time).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class VipRoutes implements Routes {

    @Override
    public void register(Backend b) {
        // VipApi.getvipuserbasicInfo: vipType = highest type among unexpired memberships (0 = none);
        // each list is absent when empty, unexpired first
        b.get("/vipUser/getUserBasicInfo", req -> {
            long uid = req.uid();
            int vipType = 0;
            List<JsonObject> vip = new ArrayList<>();
            List<JsonObject> svip = new ArrayList<>();
            for (JsonObject m : b.rows("vip_users", m -> Json.lng(m, "userId") == uid)) {
                boolean expired = b.now().isAfter(Backend.time(Json.str(m, "expirationTime")));
                JsonObject v = Json.omit(m, "vipType");
                v.addProperty("expirationStatus", expired);
                (Json.integer(m, "vipType") >= 2 ? svip : vip).add(v);
                if (!expired) {
                    vipType = Math.max(vipType, Json.integer(m, "vipType"));
                }
            }
            Comparator<JsonObject> order = Comparator.comparing((JsonObject v) -> Json.bool(v, "expirationStatus"))
                    .thenComparing(v -> Json.str(v, "expirationTime"), Comparator.reverseOrder());
            vip.sort(order);
            svip.sort(order);
            JsonObject o = new JsonObject();
            o.addProperty("vipType", vipType);
            o.add("vipUserVos", vip.isEmpty() ? null : Json.array(vip));
            o.add("superVipUserVo", svip.isEmpty() ? null : Json.array(svip));
            return o;
        });
    }
}
