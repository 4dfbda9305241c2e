// Stand-in for the app's API server, used by the tests and the start command.
// Home area: the signed-in user's own info (selectBdUserByJobCard without a
// jobCard; with one, that user of the same tenant), the user's Work menu (selectBdUserResourceList:
// the rows of seed/menus.json that seed/userResources.json grants the user: the groups under
// resource 6921 and their children), the user as areaOperate sees it (selectBdUser, read for
// isAdmin) and the app version check (selectGrAppVersion: the newest row of seed/appVersions.json
// above the versionCode sent, else "当前已是最新版本").
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class HomeEndpoints {

    private final ApiServer server;

    private HomeEndpoints(ApiServer server) {
        this.server = server;
    }

    public static void register(ApiServer server) {
        HomeEndpoints home = new HomeEndpoints(server);
        server.register("manageBedrock/bdUserscs/selectBdUserByJobCard", home::selectBdUserByJobCard);
        server.register("manageBedrock/bdUserscs/selectBdUserResourceList", home::selectBdUserResourceList);
        server.register("areaOperate/usercs/selectBdUser", home::selectBdUser);
        server.registerTokenless("grayRelease/grAppVersioncs/free/selectGrAppVersion", home::selectGrAppVersion);
    }

    /** The user of the caller's tenant with the job card (the id that orders and hand-overs keep of a user), or null. */
    static JsonObject userOfJobCard(ApiServer server, Request request, String jobCard) {
        return Rows.find(Rows.ofTenant(server.collection(LoginEndpoints.USERS), request), "jobCard", jobCard);
    }

    private Reply selectBdUserByJobCard(Request request) {
        String jobCard = request.field("jobCard");
        JsonObject user = jobCard == null ? request.user : userOfJobCard(server, request, jobCard);
        return user == null ? Reply.fail("用户不存在") : Reply.ok(Rows.without(user, "userPassword"));
    }

    private Reply selectBdUser(Request request) {
        return Reply.ok(Rows.without(request.user, "userPassword"));
    }

    private Reply selectBdUserResourceList(Request request) {
        List<String> granted = new ArrayList<>();
        for (JsonObject grant : server.collection("userResources")) {
            if (Rows.text(grant, "bdUsersId").equals(Rows.text(request.user, "bdUsersId"))) {
                for (JsonElement id : grant.getAsJsonArray("bdResourceIds")) {
                    granted.add(id.getAsString());
                }
            }
        }
        List<JsonObject> menu = new ArrayList<>();
        for (JsonObject resource : server.collection("menus")) {
            if (granted.contains(Rows.text(resource, "bdResourceId"))) {
                menu.add(resource);
            }
        }
        menu.sort(Comparator.comparingInt(resource -> Integer.parseInt(Rows.text(resource, "orderNumber"))));
        return Reply.list(menu, menu.size());
    }

    private Reply selectGrAppVersion(Request request) {
        String sent = request.field("versionCode");
        int installed = sent == null || sent.isEmpty() ? 0 : Integer.parseInt(sent);
        JsonObject newest = null;
        for (JsonObject version : server.collection("appVersions")) {
            int code = Integer.parseInt(Rows.text(version, "versionCode"));
            if (code > installed && (newest == null || code > Integer.parseInt(Rows.text(newest, "versionCode")))) {
                newest = version;
            }
        }
        return newest == null ? Reply.fail("当前已是最新版本") : Reply.ok(newest);
    }
}
