/*
 * Opens ConversationActivity on a single chat with three received messages: a text, a 5-second
 * voice and a picture. The test checks that each is shown in its own holder. It plays the voice,
 * opens the picture's preview, and sends a typed text, checking the fragment's list and the chat
 * store. Files for the voice and picture are made in temp storage.
 */
package cn.brimetec.chat.kit.im.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.worker.ServerSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.viewholder.AudioMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.ImageMessageContentViewHolder;
import cn.brimetec.chat.kit.mm.MMPreviewActivity;
import cn.wildfirechat.message.AudioMessageContent;
import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    @Test
    public void receivedTextVoiceAndPictureShowInTheirHoldersAndWhatIsTypedIsSent() throws Exception {
        ChatManager chat = ChatManager.Instance();
        // User info is set first so the text row shows the peer's name.
        chat.setUserInfo(new UserInfo("ca-peer", "老王", null));
        chat.connect("ca-me", "token");
        Conversation conversation = new Conversation(Conversation.ConversationType.Single, "ca-peer");
        Conversation toMe = new Conversation(Conversation.ConversationType.Single, "ca-me");
        File voice = File.createTempFile("voice", ".amr");
        File picture = File.createTempFile("picture", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 400 by 300 JPEG is written so the image holder has a picture file to load;
            // the voice file is left empty.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        chat.deliverMessage("ca-peer", toMe, new TextMessageContent("在吗"));
        chat.deliverMessage("ca-peer", toMe, new AudioMessageContent(voice.getPath(), 5));
        chat.deliverMessage("ca-peer", toMe, new ImageMessageContent(picture.getPath()));
        Intent intent = ConversationActivity.buildConversationIntent(RuntimeEnvironment.getApplication(), conversation, null, -1);

        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ConversationFragment fragment = activity.getConversationFragment();
        RecyclerView list = fragment.getView().findViewById(R.id.msgRecyclerView);
        // Without measuring and laying out the list, no holders are bound to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, fragment.getMessages().size());
        View text = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("在吗", ((TextView) text.findViewById(R.id.contentTextView)).getText().toString());
        assertEquals("老王", ((TextView) text.findViewById(R.id.displayNameTextView)).getText().toString());

        RecyclerView.ViewHolder audio = list.findViewHolderForAdapterPosition(1);
        assertTrue(audio instanceof AudioMessageContentViewHolder);
        // The duration of 5 given to the voice content shows as 5 followed by two apostrophes.
        assertEquals("5''", ((TextView) audio.itemView.findViewById(R.id.durationTextView)).getText().toString());
        // ShadowMediaPlayer needs media info for the file's data source before the holder can play
        // it: 5000 ms long, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.fromFile(voice)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ServerSession.clickRow(audio.itemView, "5''");
        // A second layout rebinds the row, so the playing indicator can be read from the updated
        // holder.
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.playStatusIndicator).getVisibility());

        RecyclerView.ViewHolder image = list.findViewHolderForAdapterPosition(2);
        assertTrue(image instanceof ImageMessageContentViewHolder);
        image.itemView.findViewById(R.id.imageView).performClick();
        // Tapping the picture starts MMPreviewActivity.
        assertEquals(MMPreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        EditText input = fragment.getView().findViewById(R.id.editText);
        input.setText("在");
        // Here the send row is looked up in the whole activity instead of in the fragment's view.
        ServerSession.clickRow(activity, "发送");

        assertEquals(4, fragment.getMessages().size());
        assertEquals("在", ((TextMessageContent) fragment.getMessages().get(3).message.content).getContent());
        // The store's four messages, the three received and the one sent, match the fragment's
        // list.
        assertEquals(4, chat.getMessages(conversation, 0, true, 10).size());
    }
}
