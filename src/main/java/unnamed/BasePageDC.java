package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.PackPropUse;

import java.util.UUID;

/**
 * Controller of a page (PageDC) that lists the user's pack: the page is made by createDC the first
 * time it is asked for, and the requests go through engine. Answers come back as messages:
 * MSG_PACK_LOADED with the pack (GiftPackEvent, null when it failed), handed to the page, and
 * MSG_PROP_USED (19004) with the answer to using a prop (PopupInfo, null when it failed), which a
 * subclass handles (it asks for it with 19003 and the PackCouponItem).
 */
public abstract class BasePageDC extends BaseDialogView {
    public static final int MSG_PACK_LOADED = 19001;
    public static final int MSG_USE_PROP = 19003;
    public static final int MSG_PROP_USED = 19004;

    /**
     * The pack requests of the page.
     */
    public class Engine {
        private final MallRepository repository = new MallRepository(getContext());

        /**
         * Loads the valid pack, or the expired one (MSG_PACK_LOADED).
         */
        public void loadPack(boolean expired) {
            ApiCallback.SuccessCallback<GiftPackEvent> ok = event -> sendMessage(obtainMessage(MSG_PACK_LOADED, event));
            ApiCallback.ErrorCallback error = e -> sendMessage(obtainMessage(MSG_PACK_LOADED, null));
            if (expired) {
                repository.getPackInfoExpire(ok, error);
            } else {
                repository.getValidPackGiftList(ok, error);
            }
        }

        /**
         * Uses one of the prop (MSG_PROP_USED with the answer, whose coupon item is this one).
         */
        public void usePackItem(PackCouponItem item) {
            if (item == null) {
                sendMessage(obtainMessage(MSG_PROP_USED, null));
                return;
            }
            PackPropUse.Request request = PackPropUse.Request.newBuilder()
                    .setGridId(item.getGridId() == null ? "" : item.getGridId())
                    .setPropId(item.getPropId())
                    .setTransactionId(UUID.randomUUID().toString())
                    .build();
            repository.usePackProp(request, info -> {
                if (info != null) {
                    info.setCouponItem(item);
                }
                sendMessage(obtainMessage(MSG_PROP_USED, info));
            }, e -> sendMessage(obtainMessage(MSG_PROP_USED, null)));
        }
    }

    public final Engine engine;
    private PageDC page;

    public BasePageDC(BaseFragment fragment, LayoutInflater inflater, ViewGroup group) {
        super(fragment, inflater, group);
        engine = new Engine();
    }

    /**
     * Makes the page; called once, when it is first asked for.
     */
    public abstract PageDC createDC(BaseFragment fragment, LayoutInflater inflater, ViewGroup group);

    @Override
    public DataController getDC() {
        if (page == null) {
            page = createDC(fragment, inflater, container);
            setMainDC(page);
        }
        return page;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == MSG_PACK_LOADED) {
            if (page != null) {
                page.onDataLoaded(message.obj);
            }
            return;
        }
        super.handleMessage(message);
    }
}
