"""Moves a document of the queued S3 adapter from its raw prefix to the processed or failed prefix.

Input: ``{"bucket", "key", "rawPrefix", "destinationPrefix"}``. The part of the key after the raw
prefix is kept. Returns the new location ``{"bucket", "key"}``.
"""
import boto3

_s3 = None


def _client():
    global _s3
    if _s3 is None:
        _s3 = boto3.client("s3")
    return _s3


def destination_key(key, raw_prefix, destination_prefix):
    relative = key[len(raw_prefix):] if raw_prefix and key.startswith(raw_prefix) else key
    return destination_prefix + relative


def handler(event, context):
    bucket = event["bucket"]
    key = event["key"]
    new_key = destination_key(key, event.get("rawPrefix", ""), event["destinationPrefix"])
    _client().copy_object(Bucket=bucket, Key=new_key, CopySource={"Bucket": bucket, "Key": key})
    _client().delete_object(Bucket=bucket, Key=key)
    return {"bucket": bucket, "key": new_key}
