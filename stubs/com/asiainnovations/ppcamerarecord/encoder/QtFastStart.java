/*
 * Stand-in for com.asiainnovations.ppcamerarecord.encoder.QtFastStart of the maker's camera-record
 * library, which cannot be had: written from its caller (VideoRecordView). A recorder writes an MP4's
 * index (the moov atom) after its media data (mdat), so a player must read the whole file before it
 * can start. fastStart writes a copy with the moov moved in front of the first mdat, and with the
 * chunk offsets of the moov's stco/co64 tables moved by the moov's size to match.
 */
package com.asiainnovations.ppcamerarecord.encoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public final class QtFastStart {

    private static final int MOOV = fourCc("moov");
    private static final int MDAT = fourCc("mdat");
    private static final int CMOV = fourCc("cmov");
    private static final int STCO = fourCc("stco");
    private static final int CO64 = fourCc("co64");
    /** Atoms whose body is a list of atoms on the way from moov to the chunk offset tables. */
    private static final int[] CONTAINERS = {fourCc("trak"), fourCc("mdia"), fourCc("minf"), fourCc("stbl")};

    private QtFastStart() {
    }

    /**
     * Writes to out a copy of in with its moov atom in front of its first mdat atom, and returns
     * true. Returns false and writes nothing when in has no moov or no mdat, when its moov already
     * comes first, when the moov is compressed, or when a 32-bit chunk offset would overflow.
     *
     * @throws IOException when reading or writing fails or in is not a well-formed MP4
     */
    public static boolean fastStart(File in, File out) throws IOException {
        try (FileInputStream inStream = new FileInputStream(in)) {
            FileChannel input = inStream.getChannel();
            long fileSize = input.size();
            List<long[]> atoms = topLevelAtoms(input, fileSize);
            long[] moov = null;
            long[] mdat = null;
            for (long[] atom : atoms) {
                if (atom[0] == MOOV && moov == null) {
                    moov = atom;
                } else if (atom[0] == MDAT && mdat == null) {
                    mdat = atom;
                }
            }
            if (moov == null || mdat == null || moov[1] < mdat[1] || moov[2] > Integer.MAX_VALUE) {
                return false;
            }
            long mdatStart = mdat[1];
            long moovStart = moov[1];
            long moovSize = moov[2];

            ByteBuffer moovAtom = ByteBuffer.allocate((int) moovSize);
            readFully(input, moovAtom, moovStart);
            // Everything from the first mdat up to the old moov moves back by the moov's size.
            if (!shiftOffsets(moovAtom, (int) moov[3], (int) moovSize, mdatStart, moovStart, moovSize)) {
                return false;
            }
            moovAtom.rewind();

            boolean done = false;
            try (FileOutputStream outStream = new FileOutputStream(out)) {
                FileChannel output = outStream.getChannel();
                copy(input, 0, mdatStart, output);
                while (moovAtom.hasRemaining()) {
                    output.write(moovAtom);
                }
                copy(input, mdatStart, moovStart - mdatStart, output);
                copy(input, moovStart + moovSize, fileSize - moovStart - moovSize, output);
                done = true;
            } finally {
                if (!done) {
                    out.delete();
                }
            }
            return true;
        }
    }

    /** Each top-level atom as {type, start, size, header length}. */
    private static List<long[]> topLevelAtoms(FileChannel input, long fileSize) throws IOException {
        List<long[]> atoms = new ArrayList<>();
        ByteBuffer header = ByteBuffer.allocate(16);
        long position = 0;
        while (position < fileSize) {
            if (fileSize - position < 8) {
                throw new IOException("Truncated atom header at " + position);
            }
            header.clear();
            header.limit(8);
            readFully(input, header, position);
            long size = header.getInt(0) & 0xFFFFFFFFL;
            int type = header.getInt(4);
            int headerLength = 8;
            if (size == 1) {
                header.clear();
                header.limit(8);
                readFully(input, header, position + 8);
                size = header.getLong(0);
                headerLength = 16;
            } else if (size == 0) {
                size = fileSize - position;
            }
            if (size < headerLength || size > fileSize - position) {
                throw new IOException("Bad atom size " + size + " at " + position);
            }
            atoms.add(new long[] {type, position, size, headerLength});
            position += size;
        }
        return atoms;
    }

    /**
     * Adds delta to every chunk offset in [from, to) found in the atoms between start and end of
     * atom. Returns false for a compressed moov or a 32-bit offset that would overflow.
     */
    private static boolean shiftOffsets(ByteBuffer atom, int start, int end, long from, long to, long delta)
            throws IOException {
        int position = start;
        while (position < end) {
            if (end - position < 8) {
                throw new IOException("Truncated atom header in moov");
            }
            long size = atom.getInt(position) & 0xFFFFFFFFL;
            int type = atom.getInt(position + 4);
            int headerLength = 8;
            if (size == 1) {
                if (end - position < 16) {
                    throw new IOException("Truncated atom header in moov");
                }
                size = atom.getLong(position + 8);
                headerLength = 16;
            } else if (size == 0) {
                size = end - position;
            }
            if (size < headerLength || size > end - position) {
                throw new IOException("Bad atom size " + size + " in moov");
            }
            int bodyStart = position + headerLength;
            int atomEnd = (int) (position + size);
            if (type == CMOV) {
                return false;
            } else if (type == STCO || type == CO64) {
                int entrySize = type == STCO ? 4 : 8;
                // version and flags (4 bytes), then the entry count
                if (atomEnd - bodyStart < 8) {
                    throw new IOException("Truncated chunk offset table");
                }
                long count = atom.getInt(bodyStart + 4) & 0xFFFFFFFFL;
                if (count * entrySize > atomEnd - bodyStart - 8) {
                    throw new IOException("Truncated chunk offset table");
                }
                for (int i = 0, entry = bodyStart + 8; i < count; i++, entry += entrySize) {
                    long offset = entrySize == 4 ? atom.getInt(entry) & 0xFFFFFFFFL : atom.getLong(entry);
                    if (offset < from || offset >= to) {
                        continue;
                    }
                    offset += delta;
                    if (entrySize == 4) {
                        if (offset > 0xFFFFFFFFL) {
                            return false;
                        }
                        atom.putInt(entry, (int) offset);
                    } else {
                        atom.putLong(entry, offset);
                    }
                }
            } else if (isContainer(type) && !shiftOffsets(atom, bodyStart, atomEnd, from, to, delta)) {
                return false;
            }
            position = atomEnd;
        }
        return true;
    }

    private static boolean isContainer(int type) {
        for (int container : CONTAINERS) {
            if (container == type) {
                return true;
            }
        }
        return false;
    }

    private static void readFully(FileChannel input, ByteBuffer buffer, long position) throws IOException {
        while (buffer.hasRemaining()) {
            int read = input.read(buffer, position);
            if (read < 0) {
                throw new IOException("Unexpected end of file");
            }
            position += read;
        }
    }

    private static void copy(FileChannel input, long position, long count, FileChannel output) throws IOException {
        while (count > 0) {
            long written = input.transferTo(position, count, output);
            if (written <= 0) {
                throw new IOException("Copy stopped at " + position);
            }
            position += written;
            count -= written;
        }
    }

    private static int fourCc(String name) {
        return (name.charAt(0) << 24) | (name.charAt(1) << 16) | (name.charAt(2) << 8) | name.charAt(3);
    }
}
