/*
 * Dispatches string-tagged requests: it logs text, returns the cached screen sizes set through
 * setW and setH, or forwards ad commands to the static sActivity, which must be assigned before
 * any ad tag arrives. For "createbanad" and "banadh", the calling thread sleeps in 100 ms steps
 * until setret stores a result and clears the m_waiting flag.
 */
package com.symefen.androidtest;

import android.util.Log;

public class ccalljava{
    public static engine sActivity = null;

    private static float screenWidth = 0;
    private static float screenHeight = 0;

	private static float adResult = 0;
	/**
	 * Volatile so that the polling loop sees the write setret makes from another thread.
	 */
	private static volatile boolean 	m_waiting = false;

    /**
     * Unknown tags and the forwarding-only tags fall through and return 0.
     */
    public static float callJni(String TAG,String userInfo,int ui1,int ui2,float uf1,float uf2)
    {
        if ("print".equals(TAG)) {
            Log.d("JavaReceiver", "androidlog:"+userInfo);
            return 0;
        }
        else if ("screenwidth".equals(TAG)) {
            return screenWidth;
        }
        else if ("screenheight".equals(TAG)) {
            return screenHeight;
        }
        else if ("setadappid".equals(TAG)) {
            sActivity.SetAdAppID(userInfo);
        }
        else if ("createintad".equals(TAG)) {
            sActivity.CreateIntAd(userInfo);
        }
        else if ("displayintad".equals(TAG)) {
            sActivity.DisplayIntAd();
        }
        else if ("createbanad".equals(TAG)) {
        	// Raised before the request so that a setret arriving during CreateBanAd is not undone
        	// by a later reset.
        	m_waiting = true;
            sActivity.CreateBanAd(userInfo,ui1,uf1,uf2);
            // block until setret delivers the result
            while(m_waiting) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return adResult;
        }
        else if ("setbanadpos".equals(TAG)) {
            sActivity.SetBanAdPos(ui1,uf1,uf2);
        }
        else if ("banadh".equals(TAG)) {
            m_waiting = true;
            sActivity.banadh(ui1);
            // block until setret delivers the result
            while(m_waiting) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return adResult;
        }
        return 0;
    }

    public static void setW(float width)
    {
        screenWidth = width;
    }
    public static void setH(float height)
    {
        screenHeight = height;
    }

    public static synchronized void setret(float result)
    {
        // Stored before the flag is cleared so that the woken caller returns this value.
        adResult = result;
    	m_waiting = false;
    }

}
