/*
 * Carries a list of photo models with the chat partner id and three integer type codes; toString
 * prints every field except the photo list.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

public class ChatPhotoMessage {
    public int type;
    public int mType;
    public int chatType;
    public long chatWithId;
    public List<PhotoModel> photos;


    /**
     * The parameter order differs from the field order, and the last two ints are type then mType,
     * so swapped arguments still compile and go unnoticed.
     */
    public ChatPhotoMessage(List<PhotoModel> photos, long chatWithId, int chatType, int type , int mType) {
        this.photos = photos;
        this.chatWithId = chatWithId;
        this.chatType = chatType;
        this.type = type;
        this.mType = mType;
    }

    public int getChatType() {
        return chatType;
    }

    public long getChatWithId() {
        return chatWithId;
    }

    public List<PhotoModel> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoModel> photos) {
        this.photos = photos;
    }

    @NonNull
    @Override
    public String toString() {
        return "type = " + type + " chatWithId " + chatWithId + " mType = " + mType + " chatType = " + chatType;
    }
}
