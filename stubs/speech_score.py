"""Stand-in for the speech-scoring service behind the SDK's audio check (TBI): NOT a speech recognizer.

The real service transcribes the recorded sample and compares the transcript with the sentence the
candidate was asked to read. No recognizer can be had here, so this plain stand-in only measures how
much of the sample is voiced: it splits the 16-bit PCM WAV into 20 ms frames, counts a frame as
speech when its RMS level is at least SPEECH_RMS, and takes the voiced share of the sample as the
share of the sentence that was read. The "transcript" is that leading share of the sentence; the
edit (Levenshtein) distance and similarity are computed between it and the sentence. A silent or
unreadable sample scores as nothing read.
"""
import io
import math
import struct
import wave

SPEECH_RMS = 500        # frame level (of 32767) from which a frame counts as speech
FRAME_MS = 20


def voiced_share(data):
    """The share (0..1) of 20 ms frames of a 16-bit mono WAV whose RMS level reaches SPEECH_RMS."""
    try:
        with wave.open(io.BytesIO(data)) as w:
            if w.getsampwidth() != 2:
                return 0.0
            rate, channels = w.getframerate(), w.getnchannels()
            pcm = w.readframes(w.getnframes())
    except (wave.Error, EOFError):
        return 0.0
    samples = struct.unpack("<%dh" % (len(pcm) // 2), pcm[:len(pcm) // 2 * 2])[::max(channels, 1)]
    size = max(rate * FRAME_MS // 1000, 1)
    frames = [samples[i:i + size] for i in range(0, len(samples) - size + 1, size)]
    if not frames:
        return 0.0
    voiced = sum(1 for f in frames if math.sqrt(sum(v * v for v in f) / len(f)) >= SPEECH_RMS)
    return voiced / len(frames)


def levenshtein(a, b):
    prev = list(range(len(b) + 1))
    for i, ca in enumerate(a, 1):
        cur = [i]
        for j, cb in enumerate(b, 1):
            cur.append(min(prev[j] + 1, cur[j - 1] + 1, prev[j - 1] + (ca != cb)))
        prev = cur
    return prev[-1]


def score(sentence, wav_bytes):
    """{lev_distance, similarity, text} for the sample read against the sentence (see above)."""
    heard = sentence[:int(round(len(sentence) * voiced_share(wav_bytes)))]
    distance = levenshtein(heard, sentence)
    return {"lev_distance": distance, "similarity": 1.0 - distance / len(sentence) if sentence else 0.0,
            "text": sentence}
