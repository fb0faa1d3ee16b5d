/*
 * Static GL helpers for this package: buffer copies float arrays into direct native-order buffers
 * for glVertexAttribPointer, program compiles and links a vertex and a fragment shader and throws
 * with the GL info log on failure, and drawQuad draws the four-vertex strip through attributes
 * named aPosition and aTexCoord. Every call needs a GL context current on the calling thread.
 */
package lib.media.live.video.gl;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Shader building and the full-screen quad shared by TextureRenderer and VideoFilter.
 */
final class GlPrograms {

    /** x, y of a triangle strip covering the viewport. */
    static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /** s, t of the same corners. */
    static final float[] QUAD_TEX = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private GlPrograms() {
    }

    static FloatBuffer buffer(float[] values) {
        // GL reads vertex data from direct native-order memory; at 4 bytes per float the 8-value
        // quad takes 32 bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // position(0) rewinds after put; without it GL would start reading at the buffer's end.
        buffer.put(values).position(0);
        return buffer;
    }

    static int program(String vertexSource, String fragmentSource) {
        int vertex = shader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = shader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        // On a link failure the program is deleted before throwing, so the caller never receives
        // its handle.
        if (linked[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new RuntimeException("Could not link program: " + log);
        }
        return program;
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // 0 is GL_FALSE; the failed shader is deleted and its type number goes into the message.
        if (compiled[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException("Could not compile shader " + type + ": " + log);
        }
        return shader;
    }

    /** Feeds the quad to the program's position and texture-coordinate attributes and draws it. */
    static void drawQuad(int program, FloatBuffer position, FloatBuffer texCoord) {
        // The shader must declare aPosition and aTexCoord; a missing name gives location -1.
        int aPosition = GLES20.glGetAttribLocation(program, "aPosition");
        int aTexCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(aPosition);
        GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 0, position);
        GLES20.glEnableVertexAttribArray(aTexCoord);
        GLES20.glVertexAttribPointer(aTexCoord, 2, GLES20.GL_FLOAT, false, 0, texCoord);
        // Four vertices as a strip make two triangles, (-1,-1),(1,-1),(-1,1) and
        // (1,-1),(-1,1),(1,1), covering the whole viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Disabling both arrays leaves attribute state off for whatever draws next on this
        // context.
        GLES20.glDisableVertexAttribArray(aPosition);
        GLES20.glDisableVertexAttribArray(aTexCoord);
    }
}
