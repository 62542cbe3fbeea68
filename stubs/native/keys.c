/*
 * Stand-in for the app's native "keys" library: MainActivity loads it with
 * System.loadLibrary("keys"), but the app declares no native method, so it is empty.
 * build/prepare.sh compiles it into target/native/libkeys.so, which the tests find on
 * java.library.path.
 */
void keys_stand_in(void) {
}
