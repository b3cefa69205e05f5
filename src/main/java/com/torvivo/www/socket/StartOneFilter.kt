/*
 * Handles socket messages whose requestType equals type: it parses retData into UrgeClockInfo on
 * Dispatchers.Default, then plays a sound on the App chosen by the notice voice type. Messages of
 * other request types are ignored.
 */
package com.torvivo.www.socket

import com.torvivo.www.App
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.model.UrgeClockInfo
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.plays
import com.torvivo.www.utils.playClockDown

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartOneFilter(private val type: Int, private val app: App) {
    suspend operator fun invoke(receiver: MsgSocketReceiver):Unit{
        if(receiver.requestType==type){
            // Evaluates to null when retData is null, which the null check below turns into no
            // sound; voice types other than 1 and 2 also play nothing.
            val gsonData=withContext(Dispatchers.Default){
                receiver.retData?.let{
                    val gsonDataModel=GSON.fromJson<UrgeClockInfo>(it, UrgeClockInfoTypeToken().type)
                    return@withContext gsonDataModel
                }

            }
            if (gsonData!=null){
                // Voice type 1 plays the new-clock sound, 2 plays the countdown
                when(gsonData?.noticeVoice?.voiceType){
                    1->{
                        app.plays("NEW_CLOCK_INFO")
                    }
                    2->{
                        System.out.println("before playStart=======");
                        app.playClockDown();
                    }
                }

            }

        }
    }
}
