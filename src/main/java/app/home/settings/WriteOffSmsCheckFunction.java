/*
 * Acts as a two-string callback returning Unit, so Kotlin code can call it like a lambda. Each
 * call posts the typed code and the record code to the message-code check, along with the access
 * token, the dialog's phone number and the CLOSE_USER business type. The reply goes to
 * WriteOffResultConsumer with the same dialog and activity, and errors go to
 * WriteOffErrorConsumer.
 */
package app.home.settings;

import com.belbeza.huiguanche.module.home.activity.WriteOffActivity;

import java.util.Map;

import app.login.verify.MessageCodeDialog;
import app.network.ApiServiceHolder;
import app.network.rx.ErrorHandlerTransformer;
import app.util2.AppHelper;
import app.util3.ViewUtils;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

/**
 * Checks the typed SMS code with the record code of the last send; a passed check goes on to the
 * write-off.
 */
public final class WriteOffSmsCheckFunction implements Function2<String, String, Unit> {
    public final MessageCodeDialog dialog;
    public final WriteOffActivity activity;

    @Override
    public final Unit invoke(String identifyCode, String recordCode) {
        // The map has five entries; both the token and the phone number are read at invoke time,
        // not when this object was built.
        Map<String, String> map = MapsKt.mutableMapOf(new Pair<>("access_token", AppHelper.getAccessToken()),
                new Pair<>("phoneNumber", dialog.getPhoneNumber()), new Pair<>("businessType", "CLOSE_USER"),
                new Pair<>("identifyCode", identifyCode), new Pair<>("recordCode", recordCode));
        ViewUtils.withDefaultConfig(ApiServiceHolder.instance.getApi().checkMessageCode(map))
                .compose(ErrorHandlerTransformer.instance)
                .subscribe(new WriteOffResultConsumer(dialog, activity), new WriteOffErrorConsumer(activity), Functions.EMPTY_ACTION);
        // Returns as soon as the request is subscribed; the check's outcome arrives later through
        // the two consumers.
        return Unit.INSTANCE;
    }

    public WriteOffSmsCheckFunction(MessageCodeDialog dialog, WriteOffActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}
