/*
 * Buffers push-to-talk audio streams for playback, one entry per indexPath. putStart stores the
 * start message and an empty slice queue, then enqueues the path on the single-chat or group queue
 * according to the conversation type. update decodes each arriving AMR slice and appends it to
 * that path's queue, and putEnd attaches the end message. poll hands out the next entry, with
 * single chats ahead of group chats, and remove drops an entry only once it has an end message;
 * slices arrive only if putStart ran first.
 */
package cn.brimetec.chat.kit.queue;

import android.text.TextUtils;

import cn.brimetec.chat.kit.audio.amr.ImAmrDecoder;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.IntercomMessageContent;
import cn.wildfirechat.model.Conversation;

import com.cylavo.tobase.utils.KLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class AudioQueueManager {

    private LinkedBlockingQueue<String> groupQueue = new LinkedBlockingQueue<>();
    /**
     * personQueue holds at most 100 paths; offer returns false when it is full, so a 101st pending
     * path is not queued although its entry is still put in queueMap.
     */
    private ArrayBlockingQueue<String> personQueue = new ArrayBlockingQueue<>(100);

    /**
     * Entries outlive their place in the path queues until remove finds an end message or clear
     * runs.
     */
    private Map<String, IntercomBean> queueMap = new HashMap<>();

    private static class Holder {
        /**
         * The holder idiom defers building the instance, and so ImAmrDecoder.init, until
         * getInstance is first called.
         */
        private static final AudioQueueManager instance = new AudioQueueManager();
    }

    public static AudioQueueManager getInstance() {
        return Holder.instance;
    }

    private AudioQueueManager() {
        ImAmrDecoder.init();
    }

    public int pSize(){
        return personQueue.size();
    }

    public int gSize(){
        return groupQueue.size();
    }

    /**
     * 开始说话
     */
    public void putStart(UiMessage message, String indexPath) {
        KLog.d("MessageViewModel22","自动 put start:"+indexPath);
        IntercomBean intercomBean = new IntercomBean();
        intercomBean.setStartMessage(message);
        intercomBean.setQueue(new LinkedBlockingQueue<>());
        // Conversation types other than Group and Single store nothing, so later update and putEnd
        // calls for that path have no effect.
        if (message.message.conversation.type == Conversation.ConversationType.Group) {
            groupQueue.offer(indexPath);
            KLog.d("MessageViewModel22","自动 groupQueue size"+ groupQueue.size());
            queueMap.put(indexPath, intercomBean);
        } else if (message.message.conversation.type == Conversation.ConversationType.Single) {
            personQueue.offer(indexPath);
            KLog.d("MessageViewModel22","自动 personQueue size"+ personQueue.size());
            queueMap.put(indexPath, intercomBean);
        }
    }

    /**
     * 正在说话
     */
    public void update(IntercomMessageContent content) {
        // A slice whose indexPath has no entry is dropped without being decoded.
        IntercomBean intercomBean = get(content.getIndexPath());
        if (intercomBean != null) {
            LinkedBlockingQueue<IntercomMessageContent> intercomQueue = intercomBean.getQueue();
            if (intercomQueue != null) {
                intercomQueue.offer(decode(content));
                KLog.d("ddddddd","自动播放 opeateMessage::自动 IntercomMessageContent:" + content.getIndexPath() + "----"+intercomQueue.size());
            } else {
                // Only reached if an entry's queue was set to null; a fresh queue is created and
                // gets the decoded slice.
                LinkedBlockingQueue<IntercomMessageContent> queue = new LinkedBlockingQueue<>();
                queue.offer(decode(content));
                intercomBean.setQueue(queue);
            }
        }
    }

    /**
     * 结束说话
     */
    public void putEnd(UiMessage message, String indexPath) {
        if (message != null && message.message != null) {
            IntercomBean intercomBean = queueMap.get(indexPath);
            if (intercomBean != null) {
                intercomBean.setEndMessage(message);
            }
        }
    }

    public IntercomBean get(String indexPath) {
        return queueMap.get(indexPath);
    }

    private IntercomMessageContent decode(IntercomMessageContent messageContent) {
        messageContent.decode = ImAmrDecoder.decode(messageContent.getSliceBytes());
        return messageContent;
    }

    public IntercomBean poll() {
        synchronized (this) {
            String path;
            // A group path is taken only when personQueue is empty; with both queues empty, path
            // is null and poll returns null.
            if (personQueue.size() > 0) {
                path = personQueue.poll();
                KLog.d("AudioPlay","自动播放------------------poll:personQueue:::::"+ path);
            } else {
                path = groupQueue.poll();
                KLog.d("AudioPlay","自动播放------------------poll:groupQueue:::::"+ path);
            }
            IntercomBean bean = null;
            if (!TextUtils.isEmpty(path)) {
                bean = queueMap.get(path);
            }
            KLog.d("AudioPlay","自动播放------------------poll:Queue:::::"+ bean);
            return bean;
        }
    }

    public IntercomBean remove(String indexPath) {
        IntercomBean bean = queueMap.get(indexPath);
        if (bean != null) {
            // Until the end message is set, remove returns the bean but keeps it mapped, so an
            // unfinished stream keeps collecting slices.
            if (bean.getEndMessage() != null) {
                queueMap.remove(indexPath);
            }
        }
        return bean;
    }

    public void clearGroup(){
        // Only map entries are removed; groupQueue keeps the paths, so a later poll can return
        // them with a null bean.
        for (String g: groupQueue){
            queueMap.remove(g);
        }
    }

    public void clear() {
        groupQueue.clear();
        personQueue.clear();
        queueMap.clear();
    }

    public void destory() {
        // Releases the decoder set up in the constructor; the queues and map are not touched.
        ImAmrDecoder.exit();
    }
}
