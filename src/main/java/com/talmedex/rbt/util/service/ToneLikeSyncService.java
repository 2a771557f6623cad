/*
 * Runs in the background and sends the user's pending tone likes and dislikes to the server. The
 * sync thread is started in onCreate when the app already has a session. Otherwise it starts from
 * the init-success callback, which is registered through addListener. The thread sleeps on the
 * ToneLikeManager's monitor until changes are pending. It then waits two seconds and sends the
 * likes and dislikes as one LikeReqDto.
 */
package com.talmedex.rbt.util.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.talmedex.rbt.EtisalatApp;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.like.LikeReqDto;

import unnamed.LabeledValue;
import unnamed.WishlistHost;
import unnamed.Logger2;
import unnamed.ResultCallback;
import unnamed.ConnectionCallback;
import unnamed.ToneLikeManager;
import unnamed.LikeData;
import unnamed.ToneEntry;

public class ToneLikeSyncService extends Service implements ConnectionCallback {

    private static final Logger2 logger = Logger2.forClass(ToneLikeSyncService.class);
    private WishlistHost sessionHolder;

    @Override
    public IBinder onBind(Intent intent) {
        logger.info("onBind() invoked");

        // Returning null means clients cannot bind, so the service only runs when started.
        return null;
    }

    /**
     * Strips spaces and brackets from the list's text form, so a list printed as [12, 34] becomes
     * "12,34" and an empty list becomes an empty string.
     */
    private String joinIds(List<ToneEntry> list) {
        return list.toString().replaceAll(" ","").replace("[","").replace("]","");
    }

    private void syncToneLikes(ToneLikeManager likeManager) {
        logger.info(" syncToneLikeManager() invoked");

        List<ToneEntry> likes = likeManager.getLikesList();
        List<ToneEntry> dislikes = likeManager.getDislikesList();

        String likeIds = joinIds(likes);
        String dislikeIds = joinIds(dislikes);

        logger.info("Liked tones: " + likeIds);
        logger.info("Un liked tones: " + dislikeIds);

        LikeReqDto req = new LikeReqDto();
        req.setLikeToneId(likeIds);
        req.setUnlikeToneId(dislikeIds);

        // Updates the getAll collection right away, before the server answers: pending likes are
        // added and pending dislikes removed.
        likeManager.getAll().addAll(likeManager.getLikes());
        likeManager.getAll().removeAll(likeManager.getDislikes());

        sessionHolder.getPlayerHandler().getRegistrationService().like2(req, new ResultCallback<LabeledValue<? extends LikeData>>() {

            @Override
            public void onRequestSucceeded(LabeledValue<? extends LikeData> response) {
                logger.debug("onSuccess()");
            }

            @Override
            public void onRequestFailed(LabeledValue<? extends LikeData> response) {
                logger.debug("onFailure()");
                likeManager.getLikes().addAll(likes);   // kept to be sent with the next change
                likeManager.getDislikes().addAll(dislikes);
            }

        });
    }

    private void startSyncThread() {
        new LikeSyncThread(sessionHolder.getSession().getToneLikeManager()).start();
    }

    @Override
    public void onApplicationContextInitSuccess() {
        startSyncThread();
    }

    @Override
    public void onApplicationContextInitFailure() {}

    @Override
    public void onCreate() {
        logger.info("onCreate() invoked");

        EtisalatApp app = (EtisalatApp) getApplicationContext();
        sessionHolder = app.getEtisalatContext();
        app.addListener(this);

        // With no session yet, the thread is started later by onApplicationContextInitSuccess.
        if(sessionHolder != null && sessionHolder.getSession() != null) startSyncThread();
    }

    class LikeSyncThread extends Thread {

        /**
         * The thread waits on this object's monitor, so code elsewhere must notify on it after
         * queuing a change.
         */
        final ToneLikeManager likeQueue;

        public LikeSyncThread(ToneLikeManager likeManager) {
            likeQueue = likeManager;
        }

        @Override
        public void run() {
            logger.debug("LikeSyncThread run() invoked");
            while (true) {
                try {
                    // The check is repeated after each wake-up, so the thread only moves on when
                    // at least one change is pending.
                    while (likeQueue.getLikesList().size() + likeQueue.getDislikesList().size() <= 0){
                        try {
                            synchronized (likeQueue) {
                                likeQueue.wait();
                            }
                        } catch (Exception exp) {
                            logger.warn("Exception : " + exp.fillInStackTrace());
                        }
                    }
                    // The two-second pause lets more changes collect so they go out together.
                    Thread.sleep(2000);
                    syncToneLikes(likeQueue);
                    likeQueue.clear2();
                } catch (Exception exp) {
                    logger.warn("Exception : " + exp.fillInStackTrace());
                }
            } // end of loop
        } // end of run()
    }
}
