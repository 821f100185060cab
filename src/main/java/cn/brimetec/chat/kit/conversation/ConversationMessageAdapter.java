/*
 * Keeps a conversation's UiMessage list and shows it in a RecyclerView, with an optional progress
 * row after the last message. When the class loads, it reads each holder in HOLDERS for the
 * content classes its @MessageContentType names. getItemViewType turns a message's exact content
 * class into 2 plus that holder's index, or into the plain message type when no holder matches.
 * onCreateViewHolder maps the type back to the holder class and its layout. onBindViewHolder lays
 * out the shared row (side, focus colour, sender name), then hands the content to the holder or
 * writes the digest itself.
 */
package cn.brimetec.chat.kit.conversation;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.bus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.conversation.message.viewholder.AdNotificationMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.AudioMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.ClassSendMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.CompositeMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.ConferenceInviteMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.FileMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.HireMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.ImageMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.InterviewClassSendMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.InterviewMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.MessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.NotificationMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.RectificationMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.RejectClassMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.StickerMessageContentViewHolder;
import cn.wildfirechat.message.PageLinkTextMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/**
 * The message list of a conversation, oldest first, with a progress row at the end while newer
 * messages load. A message whose content type a view holder names (@MessageContentType) shows
 * through that holder, in its layout inside the row; any other shows the sender and the message's
 * digest (a link card, touched, opens what it links). Sent messages on the right.
 */
public class ConversationMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Types 0 and 1 are fixed, and every value from 2 up stands for a holder, so these two must
     * stay below 2.
     */
    private static final int TYPE_MESSAGE = 0;
    private static final int TYPE_LOADING = 1;
    /** The kit's message view holders, each with the layout that holds the views it binds. */
    private static final Class<?>[] HOLDERS = {AudioMessageContentViewHolder.class, ImageMessageContentViewHolder.class,
            StickerMessageContentViewHolder.class, FileMessageContentViewHolder.class, CompositeMessageContentViewHolder.class,
            ConferenceInviteMessageContentViewHolder.class, HireMessageContentViewHolder.class, InterviewMessageContentViewHolder.class,
            InterviewClassSendMessageContentViewHolder.class, ClassSendMessageContentViewHolder.class,
            RectificationMessageContentViewHolder.class, RejectClassMessageContentViewHolder.class,
            AdNotificationMessageContentViewHolder.class};
    /**
     * Parallel to HOLDERS: the layout at index i is inflated for the holder at index i, so both
     * arrays need the same length and order; several card holders share one layout.
     */
    private static final int[] LAYOUTS = {R.layout.conversation_item_audio, R.layout.conversation_item_image,
            R.layout.conversation_item_sticker, R.layout.conversation_item_file, R.layout.conversation_item_composite,
            R.layout.conversation_item_conference_invite, R.layout.conversation_item_hire, R.layout.conversation_item_card,
            R.layout.conversation_item_card, R.layout.conversation_item_card,
            R.layout.conversation_item_card, R.layout.conversation_item_card,
            R.layout.conversation_item_red_bag};
    /**
     * Maps a content class to an index in HOLDERS. When two holders name the same content class,
     * the later holder in HOLDERS wins, since put overwrites.
     */
    private static final Map<Class<?>, Integer> HOLDER_OF_CONTENT = new HashMap<>();

    static {
        for (int i = 0; i < HOLDERS.length; i++) {
            // Each holder must carry @MessageContentType; otherwise getAnnotation returns null and
            // the class fails to initialise.
            for (Class<?> content : HOLDERS[i].getAnnotation(MessageContentType.class).value()) {
                HOLDER_OF_CONTENT.put(content, i);
            }
        }
    }

    private final ConversationFragment fragment;
    /**
     * Adapter positions match indices in this list, and the progress row, when shown, sits at
     * messages.size().
     */
    private List<UiMessage> messages = new ArrayList<>();
    private Map<String, Long> deliveries = new HashMap<>();
    private Map<String, Long> readEntries = new HashMap<>();
    /**
     * True while the progress row counts as an item.
     */
    private boolean loadingNew;

    public ConversationMessageAdapter(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    public List<UiMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<UiMessage> messages) {
        // Takes a copy, so later changes to the caller's list do not reach the adapter; no change
        // notice is sent here.
        this.messages = messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    public UiMessage getItem(int position) {
        return messages.get(position);
    }

    /**
     * Linear scan for the first message with this id; -1 when no message has it.
     */
    public int getMessagePosition(long messageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).message.messageId == messageId) {
                return i;
            }
        }
        return -1;
    }

    public void addNewMessage(UiMessage message) {
        // An id of 0 skips the duplicate check, so such a message is appended even when others
        // with id 0 are present. A known nonzero id replaces its stored row in place instead.
        if (message.message.messageId != 0 && getMessagePosition(message.message.messageId) >= 0) {
            updateMessage(message);
            return;
        }
        messages.add(message);
        // With 5 messages the new one lands at position 5, where a shown progress row was, so that
        // row moves to 6.
        notifyItemInserted(messages.size() - 1);
    }

    public void addMessagesAtHead(List<UiMessage> older) {
        if (older == null || older.isEmpty()) {
            return;
        }
        // Older messages go in front and shift every existing position by older.size(); no
        // duplicate check is made.
        messages.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    public void addMessagesAtTail(List<UiMessage> newer) {
        if (newer == null || newer.isEmpty()) {
            return;
        }
        int start = messages.size();
        messages.addAll(newer);
        notifyItemRangeInserted(start, newer.size());
    }

    public void updateMessage(UiMessage message) {
        int position = getMessagePosition(message.message.messageId);
        if (position >= 0) {
            // Swaps in the new object, so flags set on the old one, such as isFocus or isChecked,
            // are lost unless the new one carries them.
            messages.set(position, message);
            notifyItemChanged(position);
        }
    }

    /** An intercom end message replaces its stored row, or joins the list when it has none yet. */
    public void updateIntercomEndMessage(UiMessage message) {
        // When the id is not stored, addNewMessage checks it again and appends the message.
        if (getMessagePosition(message.message.messageId) >= 0) {
            updateMessage(message);
        } else {
            addNewMessage(message);
        }
    }

    public void removeMessage(UiMessage message) {
        int position = getMessagePosition(message.message.messageId);
        if (position >= 0) {
            messages.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void highlightFocusMessage(int position) {
        if (position >= 0 && position < messages.size()) {
            // The flag stays set, since nothing in this class clears it; onBindViewHolder paints
            // the row yellow while it is true.
            messages.get(position).isFocus = true;
            notifyItemChanged(position);
        }
    }

    public List<UiMessage> getCheckedMessages() {
        List<UiMessage> checked = new ArrayList<>();
        for (UiMessage message : messages) {
            if (message.isChecked) {
                checked.add(message);
            }
        }
        return checked;
    }

    public void showLoadingNewMessageProgressBar() {
        // The flag keeps a second call from inserting a second row. With 20 messages the progress
        // row goes in at position 20 and the count becomes 21.
        if (!loadingNew) {
            loadingNew = true;
            notifyItemInserted(messages.size());
        }
    }

    public void dismissLoadingNewMessageProgressBar() {
        if (loadingNew) {
            loadingNew = false;
            // The progress row sits at messages.size(), because new messages are inserted before
            // it.
            notifyItemRemoved(messages.size());
        }
    }

    public Map<String, Long> getDeliveries() {
        return deliveries;
    }

    public void setDeliveries(Map<String, Long> deliveries) {
        this.deliveries = deliveries;
    }

    public Map<String, Long> getReadEntries() {
        return readEntries;
    }

    public void setReadEntries(Map<String, Long> readEntries) {
        this.readEntries = readEntries;
    }

    @Override
    public int getItemCount() {
        return messages.size() + (loadingNew ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the last message can only be the progress row.
        if (position >= messages.size()) {
            return TYPE_LOADING;
        }
        UiMessage message = messages.get(position);
        // The lookup uses the content's exact class, so a subclass of a mapped content class falls
        // back to the plain row, as does null content.
        Integer holder = message.message.content == null ? null : HOLDER_OF_CONTENT.get(message.message.content.getClass());
        // Example: content mapped to holder index 1 gives type 3, which onCreateViewHolder turns
        // back into HOLDERS[1] and LAYOUTS[1].
        return holder == null ? TYPE_MESSAGE : 2 + holder;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Holder rows share one container layout; the holder's own layout is inflated into its
            // contentFrameLayout and attached at once.
            View row = inflater.inflate(R.layout.conversation_item_message_container, parent, false);
            inflater.inflate(LAYOUTS[viewType - 2], row.findViewById(R.id.contentFrameLayout), true);
            try {
                // Each holder class needs a public constructor taking (ConversationFragment,
                // RecyclerView.Adapter, View), since getConstructor finds only public ones. Any
                // failure to find or call it is rethrown unchecked.
                return (RecyclerView.ViewHolder) HOLDERS[viewType - 2]
                        .getConstructor(ConversationFragment.class, RecyclerView.Adapter.class, View.class)
                        .newInstance(fragment, this, row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        int layout = viewType == TYPE_MESSAGE ? R.layout.conversation_item_message : R.layout.conversation_item_loading;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // RecyclerView.ViewHolder is abstract, so plain and progress rows use an empty anonymous
        // subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows have nothing to bind.
        if (getItemViewType(position) == TYPE_LOADING) {
            return;
        }
        UiMessage uiMessage = messages.get(position);
        // The container layout and the plain message layout both need a LinearLayout root, or this
        // cast fails.
        LinearLayout row = (LinearLayout) holder.itemView;
        boolean sent = uiMessage.message.direction == MessageDirection.Send;
        // Notification holders are centred and show no name; other rows go right when sent and
        // left when received.
        row.setGravity(holder instanceof NotificationMessageContentViewHolder ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START);
        row.setBackgroundColor(uiMessage.isFocus ? Color.parseColor("#FFF59D") : Color.TRANSPARENT);
        TextView name = row.findViewById(R.id.displayNameTextView);
        name.setVisibility(holder instanceof NotificationMessageContentViewHolder ? View.GONE : View.VISIBLE);
        UserInfo sender = ChatManager.Instance().getUserInfo(uiMessage.message.sender, false);
        name.setText(ChatManager.Instance().getUserDisplayName(sender));
        // The listener captures this lookup's sender, so a missing user makes the name click do
        // nothing.
        name.setOnClickListener(v -> {
            if (sender != null) {
                fragment.onPortraitClick(sender);
            }
        });
        // Content holders bind their own views and return here, so the digest text below is only
        // for plain rows.
        if (holder instanceof MessageContentViewHolder) {
            ((MessageContentViewHolder) holder).onBind(uiMessage, position);
            return;
        }
        TextView content = row.findViewById(R.id.contentTextView);
        // Null content shows empty text.
        content.setText(uiMessage.message.content == null ? "" : uiMessage.message.content.digest(uiMessage.message));
        // A link card, touched, posts what it links; MainActivity2 opens the posting or the page.
        if (uiMessage.message.content instanceof PageLinkTextMessageContent) {
            PageLinkTextMessageContent link = (PageLinkTextMessageContent) uiMessage.message.content;
            // Posts the job info when the link has one, otherwise the user home info.
            content.setOnClickListener(v -> RxBus.getDefault().post(link.getJobInfo() != null ? link.getJobInfo() : link.getUserHomeInfo()));
        } else {
            // Rows are reused, so a row that once showed a link could keep its listener. Both
            // calls are needed, since setting a listener also makes the view clickable.
            content.setOnClickListener(null);
            content.setClickable(false);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Only content holders are told of recycling.
        if (holder instanceof MessageContentViewHolder) {
            ((MessageContentViewHolder) holder).onViewRecycled();
        }
    }
}
