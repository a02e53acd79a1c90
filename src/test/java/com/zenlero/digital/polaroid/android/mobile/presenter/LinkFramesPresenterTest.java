/*
 * Attaches a view to LinkFramesPresenter that records each callback as a short string. It then
 * drives registration, listing, binding by serial and by code, and unbinding against the backend,
 * checking the message each result code turns into. The last test points the base URL at a port
 * where nothing listens, so every request fails, and checks the network message and
 * MainPresenter's relink answer.
 */
package com.zenlero.digital.polaroid.android.mobile.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenlero.digital.polaroid.android.mobile.Harness;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.contract.LinkFramesContract;
import com.zenlero.digital.polaroid.android.mobile.contract.MainContract;
import com.zenlero.digital.polaroid.android.mobile.http.HttpConstants;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The server's result codes as LinkFramesPresenter and MainPresenter turn them into messages.
 */
public class LinkFramesPresenterTest extends Harness {
    /**
     * Filled by the view's callbacks; next reads the entries one at a time, in arrival order.
     */
    private final List<String> calls = new ArrayList<>();
    private final LinkFramesPresenter presenter = new LinkFramesPresenter();

    /**
     * Counts only entries added after the call, so a result that arrived earlier is skipped and
     * the wait runs on for another; each request's result must come in after its next has started.
     */
    private String next() {
        int size = calls.size();
        waitUntil(() -> calls.size() > size);
        return calls.get(size);
    }

    private String message(int id) {
        return app.getString(id);
    }

    /**
     * The recording view is attached as part of starting the backend.
     */
    @Override
    public void startBackend() throws java.io.IOException {
        super.startBackend();
        presenter.attachView(new LinkFramesContract.View() {
            public void getBindDevicesSuccess(List<DeviceInfo> list) {
                // The format is "list" followed by " sn=name" for each device; an unnamed device
                // shows nothing after "=".
                StringBuilder names = new StringBuilder("list");
                for (DeviceInfo info : list) {
                    names.append(' ').append(info.getSn()).append('=').append(info.getName());
                }
                calls.add(names.toString());
            }

            public void getBindDevicesFailure(String message) {
                calls.add("listFailed " + message);
            }

            public void userRegisterSuccess() {
                calls.add("registered");
            }

            public void userRegisterFailed(String message) {
                calls.add("registerFailed " + message);
            }

            public void bindDeviceSuccess(DeviceInfo deviceInfo, String message) {
                calls.add("bound " + deviceInfo.getSn() + " " + message);
            }

            public void bindDeviceFailure(String message) {
                calls.add("bindFailed " + message);
            }

            public void deleteBindDeviceSuccess(String message) {
                calls.add("unbound " + message);
            }

            public void deleteBindDeviceFailure(String message) {
                calls.add("unbindFailed " + message);
            }
        });
    }

    @Test
    public void registrationAndBindingCodesGiveTheirMessages() {
        // One frame, with serial SN-1 and code 111111, not yet bound.
        server.addFrame("SN-1", "111111", 100, 0);
        presenter.userRegister();
        assertEquals("registered", next());
        presenter.userRegister(); // 209: already registered counts as registered
        assertEquals("registered", next());
        // A successful registration is also remembered in preferences.
        assertTrue(PreferenceUtil.getInstance().isUserRegister());

        presenter.getBindDevices(userId()); // 201: nothing bound is an empty list
        assertEquals("list", next());
        presenter.bindDeviceSn(userId(), "SN-1");
        assertEquals("bound SN-1 " + message(R.string.bind_successfully), next());
        // Binding the same serial again fails with the already-bound message.
        presenter.bindDeviceSn(userId(), "SN-1");
        assertEquals("bindFailed " + message(R.string.the_deivce_is_bound), next());
        // A serial the server does not know.
        presenter.bindDeviceSn(userId(), "SN-9");
        assertEquals("bindFailed " + message(R.string.no_digital_photo_frame), next());
        // A code no frame has; the right code, 111111, then fails as well, because SN-1 is already
        // bound.
        presenter.bindDeviceCode(userId(), "000000");
        assertEquals("bindFailed " + message(R.string.frame_code_wrong), next());
        presenter.bindDeviceCode(userId(), "111111");
        assertEquals("bindFailed " + message(R.string.the_deivce_is_bound), next());

        presenter.deleteBindDevice(userId(), "SN-1");
        assertEquals("unbound " + message(R.string.unbind_successfully), next());
        // Unbinding a frame that is no longer bound fails.
        presenter.deleteBindDevice(userId(), "SN-1");
        assertEquals("unbindFailed " + message(R.string.unbind_failed), next());
    }

    @Test
    public void listKeepsNamesGivenOnThePhone() {
        // Both frames are bound on the server; only SN-2 has a name stored on the phone, matched
        // by serial.
        linkFrame("SN-1", "111111");
        linkFrame("SN-2", "222222");
        DeviceInfo named = new DeviceInfo();
        named.setSn("SN-2");
        named.setName("Hall");
        PreferenceUtil.getInstance().setDeviceInfoList(Collections.singletonList(named));
        presenter.getBindDevices(userId());
        assertEquals("list SN-1= SN-2=Hall", next());
        // The merged list, holding both frames, is written back to preferences.
        assertEquals(2, PreferenceUtil.getInstance().getDeviceInfoList().size());
    }

    @Test
    public void networkFailureGivesTheNetworkMessage() {
        // Port 1 on the loopback address refuses the connection, which the presenters report as
        // the network message.
        HttpConstants.BASE_URL = "http://127.0.0.1:1";
        String network = message(R.string.please_check_the_network);
        presenter.getBindDevices(userId());
        assertEquals("listFailed " + network, next());
        presenter.userRegister();
        assertEquals("registerFailed " + network, next());
        presenter.bindDeviceCode(userId(), "111111");
        assertEquals("bindFailed " + network, next());

        List<Boolean> relink = new ArrayList<>();
        MainPresenter main = new MainPresenter();
        // MainContract.View here takes one Boolean per answer, so the list's add method serves as
        // the whole view.
        main.attachView((MainContract.View) relink::add);
        main.requestIsShowRelink();
        waitUntil(() -> !relink.isEmpty());
        // The failed request still produces a single answer, and it is true.
        assertEquals(Collections.singletonList(true), relink);
    }
}
