/*
 * Maps photo, image and measurement entities between ObjectBox and data classes. Linked images and
 * measurements are converted along with the photos and collages that point to them. Converting an
 * image to its entity may copy its file, so toBox here can write to the file system.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.m.pojo.UserPhotoCollage
import java.io.File
import java.util.UUID

/**
 * The directory that FileImage.toBox compares each image's parent folder against; a file directly
 * inside it is kept in place.
 */
val blobDirBoxFileImage = blobDir(BoxFileImage::class)

fun BoxFileImage.toData() = FileImage(
    id = id,
    date = date,
    path = file
)

// Images outside the blob directory are copied into it
fun FileImage.toBox() = BoxFileImage(
    id = id ?: 0,
    date = date
).also { box ->
    box.file = if (path.parentFile == blobDirBoxFileImage) {
        // The check uses File equality, which compares path names, so the same folder reached
        // through a different path counts as outside and its file is copied.
        path
    } else {
        // Each copy gets a unique name, so images with the same name from different folders
        // do not overwrite one another in the blob directory.
        File(blobDirBoxFileImage, "${UUID.randomUUID()}_${path.name}").also { newPath ->
            path.copyTo(newPath, overwrite = true)
        }
    }
}

fun BoxMeasurements.toData() = Measurements(
    id = id,
    date = date,
    thigh = thigh,
    bust = bust,
    weight = weight,
    hips = hips,
    waist = waist
)

fun Measurements.toBox() = BoxMeasurements(
    id = id ?: 0,
    date = date,
    thigh = thigh,
    bust = bust,
    weight = weight,
    hips = hips,
    waist = waist
)

fun BoxUserPhoto.toData() = UserPhoto(
    id = id,
    image = fileImage.target.toData(),
    date = date,
    measure = measure.target?.toData()
)

/**
 * The image is converted again on every call, so an image outside the blob directory is copied
 * each time a photo is converted; a null measure leaves the relation empty.
 */
fun UserPhoto.toBox() = BoxUserPhoto(
    id = id ?: 0,
    date = date
).also { box ->
    box.fileImage.target = image.toBox()
    box.measure.target = measure?.toBox()
}

fun BoxUserPhotoCollage.toData() = UserPhotoCollage(
    id = id,
    left = leftImage.target.toData(),
    right = rightImage.target.toData(),
    date = date,
    leftMeasure = leftMeasure.target?.toData(),
    rightMeasure = rightMeasure.target?.toData()
)

/**
 * The two sides convert independently, so left and right images with the same outside file produce
 * two copies with different names.
 */
fun UserPhotoCollage.toBox() = BoxUserPhotoCollage(
    id = id ?: 0,
    date = date
).also { box ->
    box.leftImage.target = left.toBox()
    box.rightImage.target = right.toBox()
    box.leftMeasure.target = leftMeasure?.toBox()
    box.rightMeasure.target = rightMeasure?.toBox()
}
