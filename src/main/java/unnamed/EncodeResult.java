package unnamed;

/** What an image encoder reports of an encode; encoders' callers read nothing of it yet. */
public class EncodeResult {
}
