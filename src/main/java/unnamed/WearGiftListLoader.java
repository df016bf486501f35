/*
 * Requests the wearable gift list from a configured API URL and supplies a response mapper to
 * ApiClient.send along with the success and failure callbacks. The mapper unpacks the protobuf Any
 * payload into a MallWearGiftList response. For each gift, it takes the first type-1 resource URL
 * as the icon and the first type-8 URL as the wear URL.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallWearGiftList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

public class WearGiftListLoader extends ApiRepository implements AnchorListLoadCallback {

    public WearGiftListLoader(Context context) {
        super(context);
    }

    @Override
    public void onDataLoaded(ApiCallback.SuccessCallback<List<WearGiftItem>> success, ApiCallback.ErrorCallback failure) {
        ApiClient.send(context, null,
                APIConfigs.getWearGiftListUrl(), new ApiCallback.ResponseMapper() {
                    @Override
                    public Object map(Object response) {
                        try {
                            if (response != null) {
                                // A response of any other type falls through and maps to null.
                                if (response instanceof ResultResponse.Result) {
                                    ResultResponse.Result result = (ResultResponse.Result) response;
                                    Any data = result.getData();
                                    // Any.unpack throws if the payload holds a different message
                                    // type; the catch below logs that and the mapper returns null.
                                    MallWearGiftList.Response
                                            listData = data.unpack(MallWearGiftList.Response.class);

                                    List<WearGiftItem> list = new ArrayList<>();
                                    WearGiftItem item;
                                    List<MallWearGiftList.WearGiftInfo> gifts = listData.getGiftsList();
                                    for (MallWearGiftList.WearGiftInfo info1 : gifts) {
                                        item = new WearGiftItem();
                                        // Only the first URL of each type is kept. Resources of
                                        // types 8, 1, 8 give the wear URL from the first and the
                                        // icon URL from the second, and the loop then stops.
                                        for (MallGiftList.GiftResourceInfo
                                                gift : info1.getResourcesList()) {
                                            if (item.iconUrl == null
                                                    && gift.getType() == 1) {
                                                item.iconUrl = gift.getUrl();
                                            }
                                            if (item.wearUrl == null
                                                    && gift.getType() == 8) {
                                                item.wearUrl = gift.getUrl();
                                            }
                                            if (item.wearUrl != null && item.iconUrl != null) {
                                                break;
                                            }
                                        }
                                        // Gifts without a wear URL are dropped, while a missing
                                        // icon URL is allowed.
                                        if (item.wearUrl != null) {
                                            //must has resource
                                            list.add(item);
                                        }
                                    }
                                    return list;
                                }

                            }
                        } catch (Exception e) {
                            Logger2.logException(e);
                        }
                        // Reached for a null response, a non-Result response, or any exception
                        // thrown during mapping.
                        return null;

                    }
                }, success, failure);


    }
}
