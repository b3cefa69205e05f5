/*
 * Repeated calls to check force a socket reconnect once the connection has been seen down for over
 * four seconds.
 */
package com.torvivo.www.socket

import com.torvivo.www.App
import com.torvivo.www.utils.now

class SocketReconnectCheck (val app:App) {
    companion object {
        private const val DELAY = 4 * 1000
    }
    var lastFoundDisconnect:Long = now
    var lastFoundConnect:Long = 0

    fun check(){
        if(app.socketClient.connected){
            lastFoundConnect= now
        }else if(lastFoundConnect> lastFoundDisconnect){
            lastFoundDisconnect= now
        }else if(now - lastFoundDisconnect> DELAY){
            app.socketClient.resetReConnect()
            app.socketClient.startTryReConnect()
        }
    }
}
