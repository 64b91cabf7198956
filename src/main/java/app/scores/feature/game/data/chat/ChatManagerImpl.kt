/*
 * Implements ChatService over a Socket.IO connection for one game's chat, turning JSON
 * acknowledgements and pushed events into callbacks. connectChat must run first: it builds a fresh
 * socket, registers handlers and connects, and each connect event emits connect_room, whose
 * history is buffered until getHistory takes it. joinRoom, sendMessage and leaveRoom emit on that
 * socket and report success when the reply status equals "success". Pushed events reach the
 * listeners given to setListeners, and the leave acknowledgement tears everything down through
 * closeChat.
 */
package app.scores.feature.game.data.chat

import timber.log.Timber

import app.chat.ChatMessage
import app.chat.ChatService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.io.IOException
import java.net.URI
import java.util.concurrent.TimeUnit

internal class ChatManagerImpl: ChatService {

    //fields
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * Null before connectChat and after closeChat; every emit does nothing while null, so its
     * response handler is then never called.
     */
    private var socket: Socket? = null
    private var newUserEventListener: ((userName: String) -> Unit)? = null
    private var userLeftRoomEventListener: ((userName: String) -> Unit)? = null
    private var newMessageEventListener: ((message: ChatMessage) -> Unit)? = null
    private var unreadCountListener: ((count: Int) -> Unit)? = null
    /**
     * History from the latest connect_room acknowledgement, held until getHistory takes it.
     */
    private val historyList = mutableListOf<ChatMessage>()
    /**
     * Fixture id confirmed by the last successful join, or -1 when none.
     */
    private var currentJoinedRoom = -1

    //public methods
    override fun connectChat(gameId: Int, historySize: Int, responseHandler: ((historySize: Int) -> Unit)) {
        // Handlers are registered on the new socket before connecting, so the connect event that
        // requests history is not missed.
        initSocket()
        initListeners(gameId, responseHandler)
        socket?.connect()
    }

    override fun getHistory(): List<ChatMessage> {
        // Returns a snapshot and empties the buffer, so a second call before the next connect
        // returns an empty list.
        return historyList.toList().also { historyList.clear() }
    }

    override fun joinRoom(gameId: Int, username: String, responseHandler: ((success: Boolean) -> Unit)) {
        // A repeat join for the room already joined reports false without contacting the server.
        if (currentJoinedRoom == gameId){
            responseHandler(false)
            return
        }
        val request = JSONObject()
        request.put("fixtureId", gameId)
        request.put("userName", username)
        socket?.emit(ChatEvents.SendJoinRoom.slug, request, Ack { args ->
            val json = args[0] as JSONObject
            val response = moshi.adapter(JoinRoomChatResponse::class.java).fromJson(json.toString())
            Timber.i("---> $response")
            // A null response or any other status counts as failure; the room is recorded only on
            // success.
            val success = "success" == response?.status
            if (success) currentJoinedRoom = gameId
            responseHandler(success)
        })
    }

    override fun leaveRoom(gameId: Int, responseHandler: ((success: Boolean) -> Unit)) {
        val request = JSONObject()
        request.put("fixtureId", gameId)
        socket?.emit(ChatEvents.SendLeaveRoom.slug, request, Ack { args ->
            val json = args[0] as JSONObject
            val response = moshi.adapter(LeaveRoomChatResponse::class.java).fromJson(json.toString())
            Timber.i("---> $response")
            // The handler gets the server's result, but the room is cleared and the chat closed
            // whatever it was, so a failed leave still ends the session.
            responseHandler("success" == response?.status)
            currentJoinedRoom = -1
            closeChat()
        })
    }

    override fun sendMessage(gameId: Int, message: String, responseHandler: ((success: Boolean) -> Unit)) {
        val request = JSONObject()
        request.put("fixtureId", gameId)
        request.put("message", message)
        socket?.emit(ChatEvents.SendMessage.slug, request, Ack { args ->
            val json = args[0] as JSONObject
            val response = moshi.adapter(SendMessageChatResponse::class.java).fromJson(json.toString())
            Timber.i("---> $response")
            responseHandler("success" == response?.status)
        })
    }

    /**
     * Replaced wholesale and cleared again by closeChat, so listeners must be set anew after each
     * leave.
     */
    override fun setListeners(newUserEventListener: ((userName: String) -> Unit),
                              userLeftRoomEventListener: ((userName: String) -> Unit),
                              newMessageEventListener: ((message: ChatMessage) -> Unit)){
        this.newUserEventListener = newUserEventListener
        this.userLeftRoomEventListener = userLeftRoomEventListener
        this.newMessageEventListener = newMessageEventListener
    }

    /**
     * Forwards the count to the unread listener; nothing happens when none is registered.
     */
    fun setUnreadCount(count: Int) {
        unreadCountListener?.invoke(count)
    }

    fun setUnreadCountListener(listener: ((count: Int) -> Unit)?){
        this.unreadCountListener = listener
    }

    private fun initSocket(){
        val okHttp = getOkHttpClient()
        IO.setDefaultOkHttpWebSocketFactory(okHttp)
        IO.setDefaultOkHttpCallFactory(okHttp)
        // Detaching and disconnecting the previous socket keeps a repeated connectChat from
        // leaving an old connection feeding the listeners.
        socket?.off()
        socket?.disconnect()
        // The URL comes from the footscore.chat.url system property, else the built-in default;
        // transport is websocket only.
        socket = IO.socket(URI.create(System.getProperty("footscore.chat.url", "https://chat.example")), IO.Options.builder()
            .setPath("/socket.io/")
            .setTransports(arrayOf("websocket"))
            .setUpgrade(true)
            .setRememberUpgrade(false)
            .setQuery(null)
            .setExtraHeaders(null)
            .build())
        Timber.i("---> socket initialized")
    }

    private fun getOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    private fun initListeners(gameId: Int, responseHandler: ((historySize: Int) -> Unit)) {
        socket?.let {
            it.on(Socket.EVENT_CONNECT){ args ->
                Timber.i("---> socket connected")
                // With two arguments this resolves to the private overload, which requests room
                // history each time the connect event fires.
                connectChat(gameId, responseHandler)
            }

            it.on(Socket.EVENT_DISCONNECT){ args ->
                Timber.i("---> socket disconnected")
            }

            it.on(ChatEvents.ReceiveMessage.slug) { args ->
                val json = args[0] as JSONObject
                Timber.i("---> receive message: $json")
                val message = moshi.adapter(MessageChatEvent::class.java).fromJson(json.toString())?.toDomain()
                // Payloads that map to null are dropped instead of reaching the listener.
                if (message == null) return@on
                newMessageEventListener?.invoke(message)
            }

            it.on(ChatEvents.ReceiveNewUser.slug) { args ->
                val json = args[0] as JSONObject
                Timber.i("---> receive NewUser: $json")
                val message = moshi.adapter(NewUserChatEvent::class.java).fromJson(json.toString())?.userName
                if (message == null) return@on
                newUserEventListener?.invoke(message)
            }

            it.on(ChatEvents.ReceiveUserLeftRoom.slug) { args ->
                val json = args[0] as JSONObject
                Timber.i("---> receive UserLeftRoom: $json")
                val message = moshi.adapter(UserLeftRoomChatEvent::class.java).fromJson(json.toString())?.userName
                if (message == null) return@on
                userLeftRoomEventListener?.invoke(message)
            }
        }
    }

    private fun connectChat(gameId: Int, onConnectChatResponseHandler: (historySize: Int) -> Unit) {
        val request = JSONObject()
        request.put("fixtureId", gameId)
        socket?.emit(ChatEvents.SendConnectChat.slug, request, Ack { args ->
            if(args == null || args.isEmpty()){
                Timber.w("---> on SendConnectChat Ack args is null or empty ($args)")
                return@Ack
            }
            val json = args[0] as JSONObject
            try {
                val response = moshi.adapter(ConnectChatResponse::class.java).fromJson(json.toString())
                response?.let {
                    val messages = it.data.history.toDomainList()
                    // Clearing first makes each connect replace the buffered history rather than
                    // append; three messages received means the handler gets 3.
                    historyList.clear()
                    historyList.addAll(messages)
                    onConnectChatResponseHandler(messages.size)
                }
                Timber.i("---> $response")
            }catch (ex: IOException){
                Timber.e(ex.localizedMessage)
            }
        })
    }

    /**
     * Resets listeners, history and socket together, so the next use starts again with connectChat
     * and setListeners.
     */
    private fun closeChat(){
        newUserEventListener = null
        userLeftRoomEventListener = null
        newMessageEventListener = null
        historyList.clear()
        socket?.off()
        socket?.disconnect()
        socket = null
    }
}
