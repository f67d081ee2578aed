/*
 * Stand-in for the embedded player's native library libspotify_player.so (with its companions
 * libspotify_embedded_shared.so and libgnustl_shared.so, see the other two files here). The real
 * libraries are not in the tree and cannot be had; this one is built for the machine from this
 * source and implements every native method of com.spotify.zerotap.esdk.bindings.EsdkNativePlayer
 * on a simulated player, with no network and no audio:
 *
 * - Login with a token or with stored credentials opens a session: the player reports "logged in"
 *   and new stored credentials (username and a blob tied to that username); a blob made for
 *   another username is refused with onLoginFailed(kSpErrorLoginBadCredentials). Access tokens are
 *   derived from the session (a new one at every login) and the requested scopes, and answered as
 *   JSON through onNewAccessToken. Logout ends the session and any playback.
 * - playUri(uri, index, offset) loads a context: a track uri is a context of one track, any other
 *   uri a context of 20 to 50 tracks. Each track (name, artist, album, uris, duration) is derived
 *   from the context uri and the index, so the same uri and index always give the same track.
 *   The position runs on the monotonic clock while playing; at the end of a track the next one
 *   starts (shuffle and repeat are honoured) and at the end of the context playback stops.
 * - Pause, resume, skips, seek, shuffle, repeat, queue, bitrate, connectivity and "become active"
 *   change that state. Every change is announced with a playback notification; the Java side
 *   then reads nativeGetPlaybackState() and nativeGetMetadata().
 *
 * Every call answers a NativeError code. Callbacks are never made from inside a command: they are
 * queued and delivered on the player thread by nativePumpEvents, where the Java wrapper expects
 * them.
 * The numbers below must match NativeError, NativePlayerEventResolver, PlaybackRestriction,
 * Connectivity and PlaybackBitrate in com.spotify.zerotap.esdk.bindings.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

/* NativeError */
enum {
  kSpErrorOk = 0,
  kSpErrorFailed = 1,
  kSpErrorInitFailed = 2,
  kSpErrorNullArgument = 4,
  kSpErrorInvalidArgument = 5,
  kSpErrorUninitialized = 6,
  kSpErrorAlreadyInitialized = 7,
  kSpErrorLoginBadCredentials = 8,
  kSpErrorNotActiveDevice = 14,
  kSpErrorGeneralPlaybackError = 1001
};

/* NativePlayerEventResolver */
enum {
  kSpPlaybackNotifyPlay = 0,
  kSpPlaybackNotifyPause = 1,
  kSpPlaybackNotifyMetadataChanged = 2,
  kSpPlaybackNotifySeek = 3,
  kSpPlaybackNotifyShuffleChanged = 4,
  kSpPlaybackNotifyRepeatChanged = 5,
  kSpPlaybackNotifyBecameActive = 6,
  kSpPlaybackNotifyBecameInactive = 7,
  kSpPlaybackNotifyPermissionLost = 8,
  kSpPlaybackNotifyAudioFlush = 9,
  kSpPlaybackNotifyContextPlaybackFinished = 10,
  kSpPlaybackNotifyTrackDeliveryCompleted = 11
};

/* PlaybackRestriction */
#define RESTRICTION_ALREADY_PAUSED 0x01
#define RESTRICTION_NOT_PAUSED 0x02
#define RESTRICTION_NO_PREV_TRACK 0x10
#define RESTRICTION_NO_NEXT_TRACK 0x20

/* Connectivity: 0 offline, 1 wired, 2 wireless, 3 mobile. PlaybackBitrate: 1 low .. 3 high. */
#define CONNECTIVITY_OFFLINE 0
#define CONNECTIVITY_MAX 3
#define BITRATE_LOW 1
#define BITRATE_NORMAL 2
#define BITRATE_HIGH 3

#define STORED_CREDENTIALS_TYPE 1
#define TOKEN_EXPIRES_IN_SECONDS 3600
#define RESTART_TRACK_THRESHOLD_MS 3000
#define MAX_QUEUE 16
#define PUMP_INTERVAL_MS 1000

#define BINDINGS "com/spotify/zerotap/esdk/bindings/"

typedef enum {
  CB_LOGGED_IN,
  CB_LOGGED_OUT,
  CB_LOGIN_FAILED,
  CB_TEMPORARY_ERROR,
  CB_CONNECTION_MESSAGE,
  CB_STORED_CREDENTIALS,
  CB_ACCESS_TOKEN,
  CB_PLAYBACK_NOTIFICATION,
  CB_ERROR_NOTIFICATION,
  CB_AUDIO_FLUSH
} callback_kind;

typedef struct callback {
  callback_kind kind;
  int code;
  char *text;
  char *text2;
  struct callback *next;
} callback;

typedef struct track {
  char uri[64];
  char name[64];
  char artist_name[64];
  char artist_uri[64];
  char album_name[64];
  char album_uri[64];
  char cover_url[96];
  int64_t duration_ms;
  int64_t index;
} track;

typedef struct player {
  jobject ref; /* global reference to the EsdkNativePlayer */
  struct player *next;
  pthread_mutex_t lock;
  callback *head, *tail;

  jmethodID on_logged_in, on_logged_out, on_login_failed, on_temporary_error,
      on_connection_message, on_new_stored_credentials, on_new_access_token,
      on_playback_notification_event, on_error_notification, on_audio_flush;

  int device_type;
  unsigned long cache_refreshes;

  int logged_in;
  char *username;
  char *secret; /* the stored credential blob; access tokens derive from it */
  uint64_t session; /* differs for every login */
  unsigned long token_serial;
  int connectivity; /* -1 until the app tells */
  int bitrate;

  int active, playing, shuffle, repeat;
  char *context_uri; /* NULL until something was played */
  int context_length, context_index;
  int ordinal; /* how many tracks of the context come before this one in play order */
  char *queued_current; /* uri of the current track when it came from the queue */
  char *queue[MAX_QUEUE];
  int queue_length;
  int64_t position_ms, position_at;
} player;

static pthread_mutex_t players_lock = PTHREAD_MUTEX_INITIALIZER;
static player *players;

/* ---------------------------------------------------------------- helpers */

static int64_t now_ms(void) {
  struct timespec ts;
  clock_gettime(CLOCK_MONOTONIC, &ts);
  return (int64_t) ts.tv_sec * 1000 + ts.tv_nsec / 1000000;
}

static uint64_t fnv(const char *text, uint64_t salt) {
  uint64_t h = 14695981039346656037ULL ^ salt;
  for (const unsigned char *c = (const unsigned char *) text; *c; c++) {
    h ^= *c;
    h *= 1099511628211ULL;
  }
  h ^= h >> 29;
  h *= 0xbf58476d1ce4e5b9ULL;
  h ^= h >> 32;
  return h;
}

/* Eleven base-62 characters hold any 64-bit value. */
static void base62(uint64_t value, char *out, int length) {
  static const char digits[] = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
  for (int i = 0; i < length; i++) {
    out[i] = digits[value % 62];
    value /= 62;
  }
  out[length] = 0;
}

static char *copy(const char *text) {
  if (text == NULL) return NULL;
  size_t n = strlen(text) + 1;
  char *c = malloc(n);
  memcpy(c, text, n);
  return c;
}

static void replace(char **field, const char *text) {
  free(*field);
  *field = copy(text);
}

static char *java_string(JNIEnv *env, jstring s) {
  if (s == NULL) return NULL;
  const char *utf = (*env)->GetStringUTFChars(env, s, NULL);
  if (utf == NULL) return NULL;
  char *c = copy(utf);
  (*env)->ReleaseStringUTFChars(env, s, utf);
  return c;
}

static void queue_callback(player *p, callback_kind kind, int code, const char *text, const char *text2) {
  callback *cb = calloc(1, sizeof(callback));
  cb->kind = kind;
  cb->code = code;
  cb->text = copy(text);
  cb->text2 = copy(text2);
  if (p->tail) p->tail->next = cb; else p->head = cb;
  p->tail = cb;
}

static void notify(player *p, int event) {
  queue_callback(p, CB_PLAYBACK_NOTIFICATION, event, NULL, NULL);
}

/* Finds the player of this Java object and locks it; NULL when it was never initialized. */
static player *lock_player(JNIEnv *env, jobject thiz) {
  pthread_mutex_lock(&players_lock);
  player *p = players;
  while (p && !(*env)->IsSameObject(env, p->ref, thiz)) p = p->next;
  if (p) pthread_mutex_lock(&p->lock);
  pthread_mutex_unlock(&players_lock);
  return p;
}

static void unlock_player(player *p) {
  pthread_mutex_unlock(&p->lock);
}

/* ---------------------------------------------------------------- the catalogue */

static const char *ADJECTIVES[] = {
  "Quiet", "Golden", "Electric", "Midnight", "Distant", "Silver", "Wild", "Broken",
  "Endless", "Velvet", "Northern", "Hidden", "Bright", "Lonely", "Crimson", "Gentle"
};
static const char *NOUNS[] = {
  "River", "Summer", "Lights", "Heart", "Road", "Ocean", "Garden", "Echo",
  "Fire", "Horizon", "Dreams", "City", "Rain", "Mountain", "Signal", "Shadows"
};

static int is_track_uri(const char *uri) {
  return strncmp(uri, "spotify:track:", 14) == 0;
}

/* "spotify:<kind>:<id...>" with a non-empty kind and id. */
static int is_valid_uri(const char *uri) {
  if (strncmp(uri, "spotify:", 8) != 0) return 0;
  const char *colon = strchr(uri + 8, ':');
  return colon != NULL && colon > uri + 8 && colon[1] != 0;
}

static int context_length_of(const char *uri) {
  return is_track_uri(uri) ? 1 : 20 + (int) (fnv(uri, 7) % 31);
}

static int64_t bitrate_of(int setting) {
  return setting == BITRATE_LOW ? 96000 : setting == BITRATE_HIGH ? 320000 : 160000;
}

/* The track at this index of the context, or the queued track uri when queued_uri is given. */
static void make_track(const char *context_uri, int index, const char *queued_uri, track *t) {
  char key[600];
  const char *uri = queued_uri ? queued_uri : is_track_uri(context_uri) ? context_uri : NULL;
  if (uri) snprintf(key, sizeof key, "%s", uri);
  else snprintf(key, sizeof key, "%s#%d", context_uri, index);
  uint64_t h = fnv(key, 1);
  char id[12];
  memset(t, 0, sizeof *t);
  if (uri) {
    snprintf(t->uri, sizeof t->uri, "%s", uri);
  } else {
    char id2[12];
    base62(h, id, 11);
    base62(fnv(key, 9), id2, 11);
    snprintf(t->uri, sizeof t->uri, "spotify:track:%s%s", id, id2);
  }
  snprintf(t->name, sizeof t->name, "%s %s", ADJECTIVES[h % 16], NOUNS[(h >> 4) % 16]);
  uint64_t artist = fnv(key, 2) % 64;
  snprintf(t->artist_name, sizeof t->artist_name, "The %s %s", ADJECTIVES[artist % 16], NOUNS[(artist / 16 + 5) % 16]);
  base62(fnv(t->artist_name, 3), id, 11);
  snprintf(t->artist_uri, sizeof t->artist_uri, "spotify:artist:%s", id);
  snprintf(t->album_name, sizeof t->album_name, "%s %s", NOUNS[(h >> 8) % 16], ADJECTIVES[(h >> 12) % 16]);
  base62(fnv(t->album_name, artist), id, 11);
  snprintf(t->album_uri, sizeof t->album_uri, "spotify:album:%s", id);
  snprintf(t->cover_url, sizeof t->cover_url, "http://localhost/cover/%s.jpg", id);
  t->duration_ms = 150000 + (int64_t) ((h >> 16) % 150001);
  t->index = index;
}

/* Step through the context in play order: 1, or with shuffle a step coprime to the length. */
static int step_of(const player *p) {
  int n = p->context_length;
  if (!p->shuffle || n < 3) return 1;
  int s = 2 + (int) (fnv(p->context_uri, 5) % (n - 2));
  for (;;) {
    int a = s, b = n;
    while (b) { int r = a % b; a = b; b = r; }
    if (a == 1) return s;
    s = s + 1 < n ? s + 1 : 2;
  }
}

static int loaded(const player *p) {
  return p->context_uri != NULL;
}

static void current_track(const player *p, track *t) {
  make_track(p->context_uri, p->context_index, p->queued_current, t);
}

static int has_next(const player *p) {
  return p->queue_length > 0 || p->repeat || p->ordinal + 1 < p->context_length;
}

static int has_prev(const player *p) {
  return p->queued_current != NULL || p->ordinal > 0;
}

static int64_t position(const player *p) {
  return p->position_ms + (p->playing ? now_ms() - p->position_at : 0);
}

static void set_position(player *p, int64_t ms) {
  p->position_ms = ms;
  p->position_at = now_ms();
}

/* Moves to the next track in play order; the caller checked has_next(). */
static void advance(player *p) {
  if (p->queue_length > 0) {
    replace(&p->queued_current, p->queue[0]);
    free(p->queue[0]);
    memmove(p->queue, p->queue + 1, (p->queue_length - 1) * sizeof(char *));
    p->queue_length--;
    return;
  }
  if (p->queued_current) {
    replace(&p->queued_current, NULL);
    /* the context goes on after the track it was at */
  }
  p->context_index = (p->context_index + step_of(p)) % p->context_length;
  p->ordinal = p->ordinal + 1 < p->context_length ? p->ordinal + 1 : 0;
}

static void clear_queue(player *p) {
  for (int i = 0; i < p->queue_length; i++) free(p->queue[i]);
  p->queue_length = 0;
  replace(&p->queued_current, NULL);
}

static void stop_playback(player *p) {
  if (p->playing) {
    set_position(p, position(p));
    p->playing = 0;
    notify(p, kSpPlaybackNotifyPause);
  }
}

/* Runs the clock: finished tracks are followed by the next, or the context ends. */
static void run_clock(player *p) {
  if (!p->playing || !loaded(p)) return;
  for (;;) {
    track t;
    current_track(p, &t);
    int64_t pos = position(p);
    if (pos < t.duration_ms) return;
    notify(p, kSpPlaybackNotifyTrackDeliveryCompleted);
    if (!has_next(p)) {
      p->playing = 0;
      set_position(p, t.duration_ms);
      notify(p, kSpPlaybackNotifyPause);
      notify(p, kSpPlaybackNotifyContextPlaybackFinished);
      return;
    }
    advance(p);
    p->position_ms = 0;
    p->position_at = now_ms() - (pos - t.duration_ms);
    notify(p, kSpPlaybackNotifyMetadataChanged);
  }
}

/* A stored credential blob: a random part and a check tying it to the username. */
static void make_blob(const char *username, const char *seed, char *out) {
  char check[12];
  char key[400];
  base62(fnv(seed, 11), out, 11);
  snprintf(key, sizeof key, "%s:%s", username, out);
  base62(fnv(key, 13), check, 11);
  strcat(out, check);
}

static int blob_belongs_to(const char *username, const char *blob) {
  if (strlen(blob) != 22) return 0;
  char key[400], check[12];
  snprintf(key, sizeof key, "%s:%.11s", username, blob);
  base62(fnv(key, 13), check, 11);
  return strcmp(blob + 11, check) == 0;
}

static void open_session(player *p, const char *username, const char *blob) {
  char message[160];
  p->logged_in = 1;
  replace(&p->username, username);
  replace(&p->secret, blob);
  struct timespec ts;
  clock_gettime(CLOCK_REALTIME, &ts);
  p->session = fnv(blob, (uint64_t) ts.tv_sec * 1000000000ULL + (uint64_t) ts.tv_nsec);
  p->token_serial = 0;
  snprintf(message, sizeof message, "Logged in as %s", username);
  queue_callback(p, CB_CONNECTION_MESSAGE, 0, message, NULL);
  queue_callback(p, CB_LOGGED_IN, 0, NULL, NULL);
  queue_callback(p, CB_STORED_CREDENTIALS, STORED_CREDENTIALS_TYPE, username, blob);
}

/* ---------------------------------------------------------------- lifecycle */

#define JNI(name) Java_com_spotify_zerotap_esdk_bindings_EsdkNativePlayer_##name

JNIEXPORT jint JNICALL JNI(nativeInitialize)(JNIEnv *env, jobject thiz, jobject config) {
  if (config == NULL) return kSpErrorNullArgument;
  jclass config_class = (*env)->GetObjectClass(env, config);
  jfieldID client_id_field = (*env)->GetFieldID(env, config_class, "clientId", "Ljava/lang/String;");
  if (client_id_field == NULL) return kSpErrorInitFailed; /* NoSuchFieldError is pending */
  jfieldID device_type_field = (*env)->GetFieldID(env, config_class, "mDeviceTypeIndex", "I");
  if (device_type_field == NULL) return kSpErrorInitFailed;
  jstring client_id = (*env)->GetObjectField(env, config, client_id_field);
  if (client_id == NULL || (*env)->GetStringUTFLength(env, client_id) == 0) return kSpErrorInvalidArgument;

  player *existing = lock_player(env, thiz);
  if (existing) {
    unlock_player(existing);
    return kSpErrorAlreadyInitialized;
  }

  jclass self = (*env)->GetObjectClass(env, thiz);
  player *p = calloc(1, sizeof(player));
  p->on_logged_in = (*env)->GetMethodID(env, self, "onLoggedIn", "()V");
  p->on_logged_out = (*env)->GetMethodID(env, self, "onLoggedOut", "()V");
  p->on_login_failed = (*env)->GetMethodID(env, self, "onLoginFailed", "(I)V");
  p->on_temporary_error = (*env)->GetMethodID(env, self, "onTemporaryError", "()V");
  p->on_connection_message = (*env)->GetMethodID(env, self, "onConnectionMessage", "(Ljava/lang/String;)V");
  p->on_new_stored_credentials =
      (*env)->GetMethodID(env, self, "onNewStoredCredentials", "(Ljava/lang/String;Ljava/lang/String;I)V");
  p->on_new_access_token = (*env)->GetMethodID(env, self, "onNewAccessToken", "(Ljava/lang/String;)V");
  p->on_playback_notification_event = (*env)->GetMethodID(env, self, "onPlaybackNotificationEvent", "(I)V");
  p->on_error_notification = (*env)->GetMethodID(env, self, "onErrorNotification", "(I)V");
  p->on_audio_flush = (*env)->GetMethodID(env, self, "onAudioFlush", "()V");
  if ((*env)->ExceptionCheck(env)) { /* NoSuchMethodError is pending */
    free(p);
    return kSpErrorInitFailed;
  }
  pthread_mutex_init(&p->lock, NULL);
  p->ref = (*env)->NewGlobalRef(env, thiz);
  p->device_type = (*env)->GetIntField(env, config, device_type_field);
  p->connectivity = -1;
  p->bitrate = BITRATE_NORMAL;

  pthread_mutex_lock(&players_lock);
  p->next = players;
  players = p;
  pthread_mutex_unlock(&players_lock);
  return kSpErrorOk;
}

JNIEXPORT jint JNICALL JNI(nativeDestroy)(JNIEnv *env, jobject thiz) {
  pthread_mutex_lock(&players_lock);
  player **link = &players;
  while (*link && !(*env)->IsSameObject(env, (*link)->ref, thiz)) link = &(*link)->next;
  player *p = *link;
  if (p) *link = p->next;
  pthread_mutex_unlock(&players_lock);
  if (p == NULL) return kSpErrorUninitialized;

  pthread_mutex_lock(&p->lock); /* waits for a call still running on another thread */
  pthread_mutex_unlock(&p->lock);
  while (p->head) {
    callback *cb = p->head;
    p->head = cb->next;
    free(cb->text);
    free(cb->text2);
    free(cb);
  }
  clear_queue(p);
  free(p->username);
  free(p->secret);
  free(p->context_uri);
  (*env)->DeleteGlobalRef(env, p->ref);
  pthread_mutex_destroy(&p->lock);
  free(p);
  return kSpErrorOk;
}

JNIEXPORT jint JNICALL JNI(nativeRefreshCache)(JNIEnv *env, jobject thiz) {
  player *p = lock_player(env, thiz);
  if (p == NULL) return kSpErrorUninitialized;
  p->cache_refreshes++;
  unlock_player(p);
  return kSpErrorOk;
}

/*
 * Runs the clock, then delivers every queued callback on this (the player) thread. An exception
 * thrown by a callback is printed and cleared so the rest are still delivered. Returns the number
 * of milliseconds within which the next call is due.
 */
JNIEXPORT jint JNICALL JNI(nativePumpEvents)(JNIEnv *env, jobject thiz) {
  player *p = lock_player(env, thiz);
  if (p == NULL) return PUMP_INTERVAL_MS;
  run_clock(p);
  callback *cb = p->head;
  p->head = p->tail = NULL;
  int64_t due = PUMP_INTERVAL_MS;
  if (p->playing) {
    track t;
    current_track(p, &t);
    int64_t left = t.duration_ms - position(p);
    if (left < due) due = left < 0 ? 0 : left;
  }
  jmethodID logged_in = p->on_logged_in, logged_out = p->on_logged_out,
            login_failed = p->on_login_failed, temporary_error = p->on_temporary_error,
            connection_message = p->on_connection_message,
            stored_credentials = p->on_new_stored_credentials,
            access_token = p->on_new_access_token,
            playback_notification = p->on_playback_notification_event,
            error_notification = p->on_error_notification, audio_flush = p->on_audio_flush;
  unlock_player(p);

  while (cb) {
    jstring a = NULL, b = NULL;
    switch (cb->kind) {
      case CB_LOGGED_IN: (*env)->CallVoidMethod(env, thiz, logged_in); break;
      case CB_LOGGED_OUT: (*env)->CallVoidMethod(env, thiz, logged_out); break;
      case CB_LOGIN_FAILED: (*env)->CallVoidMethod(env, thiz, login_failed, (jint) cb->code); break;
      case CB_TEMPORARY_ERROR: (*env)->CallVoidMethod(env, thiz, temporary_error); break;
      case CB_CONNECTION_MESSAGE:
        a = (*env)->NewStringUTF(env, cb->text);
        (*env)->CallVoidMethod(env, thiz, connection_message, a);
        break;
      case CB_STORED_CREDENTIALS:
        a = (*env)->NewStringUTF(env, cb->text);
        b = (*env)->NewStringUTF(env, cb->text2);
        (*env)->CallVoidMethod(env, thiz, stored_credentials, a, b, (jint) cb->code);
        break;
      case CB_ACCESS_TOKEN:
        a = (*env)->NewStringUTF(env, cb->text);
        (*env)->CallVoidMethod(env, thiz, access_token, a);
        break;
      case CB_PLAYBACK_NOTIFICATION: (*env)->CallVoidMethod(env, thiz, playback_notification, (jint) cb->code); break;
      case CB_ERROR_NOTIFICATION: (*env)->CallVoidMethod(env, thiz, error_notification, (jint) cb->code); break;
      case CB_AUDIO_FLUSH: (*env)->CallVoidMethod(env, thiz, audio_flush); break;
    }
    if ((*env)->ExceptionCheck(env)) {
      (*env)->ExceptionDescribe(env);
      (*env)->ExceptionClear(env);
    }
    if (a) (*env)->DeleteLocalRef(env, a);
    if (b) (*env)->DeleteLocalRef(env, b);
    callback *done = cb;
    cb = cb->next;
    free(done->text);
    free(done->text2);
    free(done);
  }
  return (jint) due;
}

/* ---------------------------------------------------------------- session */

JNIEXPORT jint JNICALL JNI(nativeLogin)(JNIEnv *env, jobject thiz, jstring access_token) {
  if (access_token == NULL) return kSpErrorNullArgument;
  char *token = java_string(env, access_token);
  player *p = lock_player(env, thiz);
  if (p == NULL) {
    free(token);
    return kSpErrorUninitialized;
  }
  if (token[0] == 0) {
    queue_callback(p, CB_LOGIN_FAILED, kSpErrorLoginBadCredentials, NULL, NULL);
  } else {
    char username[32], blob[23], seed[400];
    snprintf(username, sizeof username, "user-%08llx", (unsigned long long) (fnv(token, 17) & 0xffffffffULL));
    snprintf(seed, sizeof seed, "credentials:%s", token);
    make_blob(username, seed, blob);
    open_session(p, username, blob);
  }
  unlock_player(p);
  free(token);
  return kSpErrorOk;
}

JNIEXPORT jint JNICALL JNI(nativeRelogin)(JNIEnv *env, jobject thiz, jstring username, jstring blob, jint type) {
  if (username == NULL || blob == NULL) return kSpErrorNullArgument;
  char *user = java_string(env, username);
  char *credentials = java_string(env, blob);
  player *p = lock_player(env, thiz);
  jint result = kSpErrorOk;
  if (p == NULL) {
    result = kSpErrorUninitialized;
  } else {
    if (type != STORED_CREDENTIALS_TYPE || user[0] == 0 || !blob_belongs_to(user, credentials)) {
      queue_callback(p, CB_LOGIN_FAILED, kSpErrorLoginBadCredentials, NULL, NULL);
    } else {
      open_session(p, user, credentials);
    }
    unlock_player(p);
  }
  free(user);
  free(credentials);
  return result;
}

JNIEXPORT jint JNICALL JNI(nativeLogout)(JNIEnv *env, jobject thiz) {
  player *p = lock_player(env, thiz);
  if (p == NULL) return kSpErrorUninitialized;
  if (p->logged_in) {
    stop_playback(p);
    if (p->active) {
      p->active = 0;
      notify(p, kSpPlaybackNotifyBecameInactive);
    }
    p->logged_in = 0;
    replace(&p->username, NULL);
    replace(&p->secret, NULL);
    queue_callback(p, CB_LOGGED_OUT, 0, NULL, NULL);
  }
  unlock_player(p);
  return kSpErrorOk;
}

JNIEXPORT jint JNICALL JNI(nativeRequestAccessToken)(JNIEnv *env, jobject thiz, jstring scopes) {
  if (scopes == NULL) return kSpErrorNullArgument;
  char *scope = java_string(env, scopes);
  player *p = lock_player(env, thiz);
  jint result = kSpErrorOk;
  if (p == NULL) {
    result = kSpErrorUninitialized;
  } else {
    if (!p->logged_in) {
      result = kSpErrorFailed;
    } else {
      char key[600], part[12], token[40], json[160];
      snprintf(key, sizeof key, "%s|%s|%llx|%lu", p->secret, scope, (unsigned long long) p->session,
               ++p->token_serial);
      base62(fnv(key, 19), token, 11);
      base62(fnv(key, 23), part, 11);
      strcat(token, part);
      base62(fnv(key, 29), part, 11);
      strcat(token, part);
      snprintf(json, sizeof json, "{\"accessToken\": \"%s\", \"expiresIn\": %d, \"tokenType\": \"Bearer\"}",
               token, TOKEN_EXPIRES_IN_SECONDS);
      queue_callback(p, CB_ACCESS_TOKEN, 0, json, NULL);
    }
    unlock_player(p);
  }
  free(scope);
  return result;
}

JNIEXPORT jint JNICALL JNI(nativeSetConnectivityStatus)(JNIEnv *env, jobject thiz, jint status) {
  if (status < CONNECTIVITY_OFFLINE || status > CONNECTIVITY_MAX) return kSpErrorInvalidArgument;
  player *p = lock_player(env, thiz);
  if (p == NULL) return kSpErrorUninitialized;
  int was_offline = p->connectivity == CONNECTIVITY_OFFLINE;
  p->connectivity = status;
  if (p->logged_in && status == CONNECTIVITY_OFFLINE && !was_offline) {
    queue_callback(p, CB_TEMPORARY_ERROR, 0, NULL, NULL);
  } else if (p->logged_in && status != CONNECTIVITY_OFFLINE && was_offline) {
    queue_callback(p, CB_CONNECTION_MESSAGE, 0, "Reconnected", NULL);
  }
  unlock_player(p);
  return kSpErrorOk;
}

JNIEXPORT jint JNICALL JNI(nativeSetPlaybackBitrate)(JNIEnv *env, jobject thiz, jint bitrate) {
  if (bitrate < BITRATE_LOW || bitrate > BITRATE_HIGH) return kSpErrorInvalidArgument;
  player *p = lock_player(env, thiz);
  if (p == NULL) return kSpErrorUninitialized;
  if (p->bitrate != bitrate) {
    p->bitrate = bitrate;
    if (loaded(p)) notify(p, kSpPlaybackNotifyMetadataChanged);
  }
  unlock_player(p);
  return kSpErrorOk;
}

/* ---------------------------------------------------------------- playback */

/* Common checks of the playback commands; on success the player stays locked. */
static jint begin_command(JNIEnv *env, jobject thiz, int needs_active, int needs_loaded, player **out) {
  player *p = lock_player(env, thiz);
  if (p == NULL) return kSpErrorUninitialized;
  jint result = kSpErrorOk;
  if (!p->logged_in) result = kSpErrorFailed;
  else if (needs_active && !p->active) result = kSpErrorNotActiveDevice;
  else if (needs_loaded && !loaded(p)) result = kSpErrorFailed;
  if (result != kSpErrorOk) {
    unlock_player(p);
    return result;
  }
  *out = p;
  return kSpErrorOk;
}

static jint playback_error(player *p) {
  queue_callback(p, CB_ERROR_NOTIFICATION, kSpErrorGeneralPlaybackError, NULL, NULL);
  unlock_player(p);
  return kSpErrorGeneralPlaybackError;
}

static void become_active(player *p) {
  if (!p->active) {
    p->active = 1;
    notify(p, kSpPlaybackNotifyBecameActive);
  }
}

JNIEXPORT jint JNICALL JNI(nativeBecomeActiveDevice)(JNIEnv *env, jobject thiz) {
  player *p;
  jint result = begin_command(env, thiz, 0, 0, &p);
  if (result != kSpErrorOk) return result;
  become_active(p);
  unlock_player(p);
  return kSpErrorOk;
}

JNIEXPORT jint JNICALL JNI(nativePlayUri)(JNIEnv *env, jobject thiz, jstring uri, jint index, jint offset) {
  if (uri == NULL) return kSpErrorNullArgument;
  char *context = java_string(env, uri);
  player *p;
  jint result = begin_command(env, thiz, 0, 0, &p);
  if (result != kSpErrorOk) {
    free(context);
    return result;
  }
  if (!is_valid_uri(context) || index < 0 || index >= context_length_of(context) || offset < 0) {
    result = kSpErrorInvalidArgument;
  } else {
    track t;
    make_track(context, index, NULL, &t);
    if (offset >= t.duration_ms) result = kSpErrorInvalidArgument;
    else if (p->connectivity == CONNECTIVITY_OFFLINE) {
      free(context);
      return playback_error(p);
    }
  }
  if (result != kSpErrorOk) {
    unlock_player(p);
    free(context);
    return result;
  }

  int was_playing = p->playing;
  become_active(p);
  clear_queue(p);
  free(p->context_uri);
  p->context_uri = context;
  p->context_length = context_length_of(context);
  p->context_index = index;
  p->ordinal = p->shuffle ? 0 : index;
  set_position(p, offset);
  p->playing = 1;
  if (was_playing) {
    queue_callback(p, CB_AUDIO_FLUSH, 0, NULL, NULL);
    notify(p, kSpPlaybackNotifyAudioFlush);
  }
  notify(p, kSpPlaybackNotifyMetadataChanged);
  notify(p, kSpPlaybackNotifyPlay);
  unlock_player(p);
  return kSpErrorOk;
}

JNIEXPORT jint JNICALL JNI(nativeQueue)(JNIEnv *env, jobject thiz, jstring uri) {
  if (uri == NULL) return kSpErrorNullArgument;
  char *track_uri = java_string(env, uri);
  player *p;
  jint result = begin_command(env, thiz, 1, 1, &p);
  if (result == kSpErrorOk) {
    if (!is_track_uri(track_uri) || !is_valid_uri(track_uri)) {
      result = kSpErrorInvalidArgument;
    } else if (p->queue_length == MAX_QUEUE) {
      result = kSpErrorFailed;
    } else {
      p->queue[p->queue_length++] = track_uri;
      track_uri = NULL;
      notify(p, kSpPlaybackNotifyMetadataChanged);
    }
    unlock_player(p);
  }
  free(track_uri);
  return result;
}

JNIEXPORT jint JNICALL JNI(nativePause)(JNIEnv *env, jobject thiz) {
  player *p;
  jint result = begin_command(env, thiz, 1, 1, &p);
  if (result != kSpErrorOk) return result;
  stop_playback(p);
  unlock_player(p);
  return kSpErrorOk;
}

JNIEXPORT jint JNICALL JNI(nativeResume)(JNIEnv *env, jobject thiz) {
  player *p;
  jint result = begin_command(env, thiz, 1, 1, &p);
  if (result != kSpErrorOk) return result;
  if (!p->playing) {
    track t;
    current_track(p, &t);
    if (p->position_ms >= t.duration_ms) { /* the context had finished */
      unlock_player(p);
      return kSpErrorFailed;
    }
    if (p->connectivity == CONNECTIVITY_OFFLINE) return playback_error(p);
    p->playing = 1;
    p->position_at = now_ms();
    notify(p, kSpPlaybackNotifyPlay);
  }
  unlock_player(p);
  return kSpErrorOk;
}

static void jumped(player *p, int64_t to_ms, int event) {
  set_position(p, to_ms);
  queue_callback(p, CB_AUDIO_FLUSH, 0, NULL, NULL);
  notify(p, kSpPlaybackNotifyAudioFlush);
  notify(p, event);
}

JNIEXPORT jint JNICALL JNI(nativeSkipToNext)(JNIEnv *env, jobject thiz) {
  player *p;
  jint result = begin_command(env, thiz, 1, 1, &p);
  if (result != kSpErrorOk) return result;
  if (!has_next(p)) {
    unlock_player(p);
    return kSpErrorFailed;
  }
  advance(p);
  jumped(p, 0, kSpPlaybackNotifyMetadataChanged);
  unlock_player(p);
  return kSpErrorOk;
}

/* Early in a track, or with no previous track, the track starts over. */
JNIEXPORT jint JNICALL JNI(nativeSkipToPrevious)(JNIEnv *env, jobject thiz) {
  player *p;
  jint result = begin_command(env, thiz, 1, 1, &p);
  if (result != kSpErrorOk) return result;
  if (position(p) > RESTART_TRACK_THRESHOLD_MS || !has_prev(p)) {
    jumped(p, 0, kSpPlaybackNotifySeek);
  } else {
    if (p->queued_current) {
      replace(&p->queued_current, NULL);
    } else {
      p->context_index = (p->context_index - step_of(p) % p->context_length + p->context_length) % p->context_length;
      p->ordinal--;
    }
    jumped(p, 0, kSpPlaybackNotifyMetadataChanged);
  }
  unlock_player(p);
  return kSpErrorOk;
}

JNIEXPORT jint JNICALL JNI(nativeSeekToPosition)(JNIEnv *env, jobject thiz, jint position_ms) {
  player *p;
  jint result = begin_command(env, thiz, 1, 1, &p);
  if (result != kSpErrorOk) return result;
  track t;
  current_track(p, &t);
  if (position_ms < 0 || position_ms >= t.duration_ms) {
    unlock_player(p);
    return kSpErrorInvalidArgument;
  }
  jumped(p, position_ms, kSpPlaybackNotifySeek);
  unlock_player(p);
  return kSpErrorOk;
}

JNIEXPORT jint JNICALL JNI(nativeSetShuffle)(JNIEnv *env, jobject thiz, jboolean shuffle) {
  player *p;
  jint result = begin_command(env, thiz, 0, 0, &p);
  if (result != kSpErrorOk) return result;
  if (p->shuffle != (shuffle != 0)) {
    p->shuffle = shuffle != 0;
    /* the rest of the context is counted from the current track on */
    if (loaded(p)) p->ordinal = p->shuffle ? 0 : p->context_index;
    notify(p, kSpPlaybackNotifyShuffleChanged);
  }
  unlock_player(p);
  return kSpErrorOk;
}

JNIEXPORT jint JNICALL JNI(nativeSetRepeat)(JNIEnv *env, jobject thiz, jboolean repeat) {
  player *p;
  jint result = begin_command(env, thiz, 0, 0, &p);
  if (result != kSpErrorOk) return result;
  if (p->repeat != (repeat != 0)) {
    p->repeat = repeat != 0;
    notify(p, kSpPlaybackNotifyRepeatChanged);
  }
  unlock_player(p);
  return kSpErrorOk;
}

/* ---------------------------------------------------------------- state */

JNIEXPORT jobject JNICALL JNI(nativeGetPlaybackState)(JNIEnv *env, jobject thiz) {
  jclass cls = (*env)->FindClass(env, BINDINGS "PlaybackState");
  if (cls == NULL) return NULL;
  jmethodID create = (*env)->GetStaticMethodID(env, cls, "create", "(ZZZZJ)L" BINDINGS "PlaybackState;");
  if (create == NULL) return NULL;
  player *p = lock_player(env, thiz);
  if (p == NULL) return NULL;
  jboolean active = (jboolean) p->active, playing = (jboolean) p->playing,
           repeat = (jboolean) p->repeat, shuffle = (jboolean) p->shuffle;
  jlong pos = loaded(p) ? (jlong) position(p) : 0;
  unlock_player(p);
  return (*env)->CallStaticObjectMethod(env, cls, create, active, playing, repeat, shuffle, pos);
}

static jobject new_track(JNIEnv *env, jclass cls, jmethodID create, const track *t, int64_t bitrate) {
  jstring cover = (*env)->NewStringUTF(env, t->cover_url);
  jstring album = (*env)->NewStringUTF(env, t->album_name);
  jstring album_uri = (*env)->NewStringUTF(env, t->album_uri);
  jstring artist = (*env)->NewStringUTF(env, t->artist_name);
  jstring artist_uri = (*env)->NewStringUTF(env, t->artist_uri);
  jstring name = (*env)->NewStringUTF(env, t->name);
  jstring uri = (*env)->NewStringUTF(env, t->uri);
  if ((*env)->ExceptionCheck(env)) return NULL;
  return (*env)->CallStaticObjectMethod(env, cls, create, cover, album, album_uri, artist, artist_uri, name,
                                        (jlong) bitrate, (jlong) t->duration_ms, (jlong) t->index,
                                        (jlong) t->index, uri);
}

/* Null until something was played. A missing previous or next track is an empty track. */
JNIEXPORT jobject JNICALL JNI(nativeGetMetadata)(JNIEnv *env, jobject thiz) {
  jclass metadata_class = (*env)->FindClass(env, BINDINGS "Metadata");
  jclass track_class = (*env)->FindClass(env, BINDINGS "Metadata$Track");
  jclass restrictions_class = (*env)->FindClass(env, BINDINGS "Metadata$Restrictions");
  if (metadata_class == NULL || track_class == NULL || restrictions_class == NULL) return NULL;
  jmethodID create_metadata = (*env)->GetStaticMethodID(env, metadata_class, "create",
      "(Ljava/lang/String;Ljava/lang/String;L" BINDINGS "Metadata$Track;L" BINDINGS "Metadata$Track;L"
      BINDINGS "Metadata$Track;L" BINDINGS "Metadata$Restrictions;)L" BINDINGS "Metadata;");
  jmethodID create_track = (*env)->GetStaticMethodID(env, track_class, "create",
      "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;"
      "Ljava/lang/String;JJJJLjava/lang/String;)L" BINDINGS "Metadata$Track;");
  jmethodID create_restrictions = (*env)->GetStaticMethodID(env, restrictions_class, "create",
      "(JJJJJJJ)L" BINDINGS "Metadata$Restrictions;");
  if (create_metadata == NULL || create_track == NULL || create_restrictions == NULL) return NULL;

  player *p = lock_player(env, thiz);
  if (p == NULL) return NULL;
  if (!loaded(p)) {
    unlock_player(p);
    return NULL;
  }
  track current, next, prev;
  static const track none = { .index = -1 };
  current_track(p, &current);
  next = none;
  prev = none;
  if (p->queue_length > 0) {
    make_track(p->context_uri, p->context_index, p->queue[0], &next);
  } else if (has_next(p)) {
    make_track(p->context_uri, (p->context_index + step_of(p)) % p->context_length, NULL, &next);
  }
  if (p->queued_current) {
    make_track(p->context_uri, p->context_index, NULL, &prev);
  } else if (has_prev(p)) {
    int n = p->context_length;
    make_track(p->context_uri, (p->context_index - step_of(p) % n + n) % n, NULL, &prev);
  }
  char context_name[128];
  if (is_track_uri(p->context_uri)) {
    snprintf(context_name, sizeof context_name, "%s", current.name);
  } else {
    /* "spotify:station:genre:pop" is "Pop station" */
    const char *kind = p->context_uri + 8;
    const char *kind_end = strchr(kind, ':');
    const char *id = strrchr(p->context_uri, ':') + 1;
    snprintf(context_name, sizeof context_name, "%s %.*s", id, (int) (kind_end - kind), kind);
    if (context_name[0] >= 'a' && context_name[0] <= 'z') context_name[0] -= 'a' - 'A';
    for (char *c = context_name; *c; c++) if (*c == '-' || *c == '_') *c = ' ';
  }
  char context_uri[512];
  snprintf(context_uri, sizeof context_uri, "%s", p->context_uri);
  int64_t bitrate = bitrate_of(p->bitrate);
  jlong pausing = p->playing ? 0 : RESTRICTION_ALREADY_PAUSED;
  jlong resuming = p->playing ? RESTRICTION_NOT_PAUSED : 0;
  jlong no_next = next.uri[0] ? 0 : RESTRICTION_NO_NEXT_TRACK;
  jlong no_prev = prev.uri[0] ? 0 : RESTRICTION_NO_PREV_TRACK;
  unlock_player(p);

  jobject current_object = new_track(env, track_class, create_track, &current, bitrate);
  jobject next_object = new_track(env, track_class, create_track, &next, next.uri[0] ? bitrate : 0);
  jobject prev_object = new_track(env, track_class, create_track, &prev, prev.uri[0] ? bitrate : 0);
  if ((*env)->ExceptionCheck(env)) return NULL;
  /* pausing, peeking next, peeking previous, resuming, seeking, skipping next, skipping previous */
  jobject restrictions = (*env)->CallStaticObjectMethod(env, restrictions_class, create_restrictions,
      pausing, no_next, no_prev, resuming, (jlong) 0, no_next, no_prev);
  if ((*env)->ExceptionCheck(env)) return NULL;
  jstring name = (*env)->NewStringUTF(env, context_name);
  jstring uri = (*env)->NewStringUTF(env, context_uri);
  if ((*env)->ExceptionCheck(env)) return NULL;
  return (*env)->CallStaticObjectMethod(env, metadata_class, create_metadata, name, uri,
                                        current_object, next_object, prev_object, restrictions);
}
