// Stand-in for the phone itself (the device): under Robolectric (the host) it opens the app, shows
// its screen, and does what a person does on it: taps, types, goes back, waits, adds a Google
// account, answers the VPN permission dialog, turns the network off and on. It starts the API
// server stand-in on this machine, at the port of the app's api_base_url setting.
package device;

import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drararix.vpn.MainActivity;
import com.drararix.vpn.R;

import credentialclient.CredentialClient;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import node.ComposeUiNode;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

public final class Phone {
    private ApiServer server;
    private ActivityController<MainActivity> controller;

    /** Starts the API server and opens the app, as a person taps its icon. */
    public Phone() throws IOException {
        CredentialClient.reset();
        ShadowVpnService.reset();
        open();
        String baseUrl = activity().getString(R.string.api_base_url);
        server = new ApiServer(Uri.parse(baseUrl).getPort());
        server.start();
        settle();
    }

    public MainActivity activity() {
        return controller.get();
    }

    public ApiServer server() {
        return server;
    }

    /** What the screen shows now: the app, and over it the system's VPN permission dialog while that waits. */
    public String screen() {
        String app = view().getText().toString();
        if (shadowOf(activity()).peekNextStartedActivityForResult() == null) return app;
        return app + "\n\n┌ System dialog: Connection request\n│ " + activity().getString(R.string.app_name)
                + " wants to set up a VPN connection.\n└ answer with: vpn ok | vpn cancel";
    }

    /** Carries out one line of a person's input; returns what to tell them, or null when it went as asked. */
    public String run(String line) throws IOException {
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "":
            case "show":
                return null;
            case "tap":
                return tap(rest);
            case "type": {
                int colon = rest.indexOf(':');
                return colon < 0 ? "type <label>: <text>" : type(rest.substring(0, colon).trim(), rest.substring(colon + 1).trim());
            }
            case "back":
                back();
                return null;
            case "wait":
                waitFor(Duration.ofSeconds(rest.isEmpty() ? 5 : Long.parseLong(rest)));
                return null;
            case "add-google-account":
                CredentialClient.addAccount(rest);
                return null;
            case "vpn":
                return answerVpn(rest.equals("ok"));
            case "network":
                network(rest.equals("on"));
                return null;
            case "restart":
                restart();
                return null;
            case "server-endpoint": {
                String[] args = rest.split("\\s+");
                server.setServerEndpoint(Long.parseLong(args[0]), args[1]);
                return null;
            }
            default:
                return "commands: show, tap <text>, type <label>: <text>, back, wait [seconds], add-google-account <email>, "
                        + "vpn ok|cancel, network on|off, restart, server-endpoint <server id> <host:port>";
        }
    }

    /** Taps the node that shows [text] (in the dialog or menu on top, if one is open). */
    public String tap(String text) {
        ComposeUiNode node = find(text, false);
        if (node == null) return "nothing to tap shows \"" + text + "\"";
        if (!node.enabled) return "\"" + text + "\" is disabled";
        node.onClick.invoke();
        settle();
        return null;
    }

    /** Types [text] into the field labelled [label], in place of what it held. */
    public String type(String label, String text) {
        ComposeUiNode node = find(label, true);
        if (node == null) return "no field \"" + label + "\"";
        if (!node.enabled || node.onValueChange == null) return "\"" + label + "\" can't be typed into";
        node.onValueChange.invoke(text);
        settle();
        return null;
    }

    /** Back closes the dialog or menu on top; without one it goes to the app. */
    public void back() {
        List<ComposeUiNode> popups = popups();
        if (popups.isEmpty()) {
            activity().onBackPressed();
        } else {
            popups.get(popups.size() - 1).onClick.invoke();
        }
        settle();
    }

    public void waitFor(Duration duration) {
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        settle();
    }

    /** Answers the VPN permission dialog the app opened; once allowed, the phone does not ask again. */
    public String answerVpn(boolean ok) {
        ShadowActivity activity = shadowOf(activity());
        ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
        if (request == null) return "no VPN permission dialog is open";
        if (ok) ShadowVpnService.setPrepareResult(null);
        activity.receiveResult(request.intent, ok ? android.app.Activity.RESULT_OK : android.app.Activity.RESULT_CANCELED, null);
        settle();
        return null;
    }

    public void network(boolean on) throws IOException {
        if (on) server.start(); else server.stop();
    }

    /** Closes the app and opens it again; what it stored stays. */
    public void restart() {
        controller.pause().stop().destroy();
        open();
        settle();
    }

    public void close() {
        controller.pause().stop().destroy();
        server.stop();
    }

    /** Runs the app until nothing more is due in the next frame and no request is in flight. */
    public void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        int quiet = 0;
        for (int round = 0; round < 5000 && quiet < 10; round++) {
            looper.idle();
            Duration next = looper.getNextScheduledTaskTime();
            long untilNext = next.toMillis() - SystemClock.uptimeMillis();
            if (!next.isZero() && untilNext <= 16) {
                looper.idleFor(Duration.ofMillis(Math.max(untilNext, 0)));
                quiet = 0;
            } else if (activity().getHttpClient().dispatcher().runningCallsCount() > 0) {
                pause();
                quiet = 0;
            } else {
                pause();
                quiet++;
            }
        }
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The one view the app shows: its text is the screen, its tag the tree of what is on it. */
    private TextView view() {
        return (TextView) ((ViewGroup) activity().findViewById(android.R.id.content)).getChildAt(0);
    }

    private ComposeUiNode root() {
        return (ComposeUiNode) view().getTag();
    }

    private ComposeUiNode find(String text, boolean field) {
        List<ComposeUiNode> popups = popups();
        ComposeUiNode top = popups.isEmpty() ? root() : popups.get(popups.size() - 1);
        List<ComposeUiNode> targets = new ArrayList<>();
        collect(top, field, targets);
        for (ComposeUiNode node : targets) if (node.getLabel().equals(text)) return node;
        for (ComposeUiNode node : targets) if (node.getLabel().contains(text)) return node;
        return null;
    }

    private static void collect(ComposeUiNode node, boolean field, List<ComposeUiNode> into) {
        boolean popup = node.kind.equals("dialog") || node.kind.equals("menu");
        if (field ? node.kind.equals("field") : node.onClick != null && !popup) into.add(node);
        for (ComposeUiNode child : node.children) collect(child, field, into);
    }

    private List<ComposeUiNode> popups() {
        List<ComposeUiNode> popups = new ArrayList<>();
        collectPopups(root(), popups);
        return popups;
    }

    private static void collectPopups(ComposeUiNode node, List<ComposeUiNode> into) {
        if (node.kind.equals("dialog") || node.kind.equals("menu")) into.add(node);
        for (ComposeUiNode child : node.children) collectPopups(child, into);
    }

    private static void pause() {
        try {
            Thread.sleep(3);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
